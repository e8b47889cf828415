package com.pribelio.music.videomaker.editing.utils;

/**
 * 4x5 colour matrices (android.graphics.ColorMatrix layout, row-major: the R, G, B and A rows, each
 * with the R, G, B and A factors and an offset on the 0–255 scale) for the photo filters that
 * ColorFilter picks by position.
 */
public class MatrixUtils {
    /**
     * Identity: the picture as it is.
     */
    public static final float[] MATRIX_ORIGINAL_FILTER = {
            1f, 0f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Fresh: brighter, slightly cool.
     */
    public static final float[] MATRIX_FRESH_FILTER_1 = {
            1.03f, 0f, 0f, 0f, 8f,
            0f, 1.06f, 0f, 0f, 10f,
            0f, 0f, 1.1f, 0f, 12f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Fresh: more saturated with a light green lift.
     */
    public static final float[] MATRIX_FRESH_FILTER_2 = {
            1.134f, -0.14f, -0.014f, 0f, 5f,
            -0.046f, 1.142f, -0.016f, 0f, 10f,
            -0.043f, -0.146f, 1.209f, 0f, 5f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Fresh: crisp and bright with a blue-sky tint.
     */
    public static final float[] MATRIX_FRESH_FILTER_3 = {
            1.165f, -0.077f, -0.008f, 0f, -0.2f,
            -0.024f, 1.155f, -0.008f, 0f, 1.392f,
            -0.026f, -0.086f, 1.322f, 0f, 4.576f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Ins: soft warm fade with lifted blacks.
     */
    public static final float[] MATRIX_INS_FILTER_1 = {
            0.954f, 0f, 0f, 0f, 33.515f,
            0f, 0.9f, 0f, 0f, 26.75f,
            0f, 0f, 0.81f, 0f, 19.475f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Ins: punchy contrast, cool shadows.
     */
    public static final float[] MATRIX_INS_FILTER_2 = {
            1.178f, -0.078f, -0.008f, 0f, -23.169f,
            -0.025f, 1.206f, -0.008f, 0f, -19.507f,
            -0.026f, -0.089f, 1.357f, 0f, -10.655f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Ins: muted pastel with a pink cast.
     */
    public static final float[] MATRIX_INS_FILTER_3 = {
            0.811f, 0.099f, 0.01f, 0f, 26.2f,
            0.029f, 0.881f, 0.01f, 0f, 14.2f,
            0.029f, 0.099f, 0.792f, 0f, 22.2f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Indie: washed-out film with a green tint.
     */
    public static final float[] MATRIX_INDIE_FILTER_1 = {
            0.63f, 0.177f, 0.018f, 0f, 36.551f,
            0.056f, 0.801f, 0.019f, 0f, 41.699f,
            0.053f, 0.177f, 0.595f, 0f, 34.551f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Indie: orange highlights against teal shadows.
     */
    public static final float[] MATRIX_INDIE_FILTER_2 = {
            1.21f, 0f, 0f, 0f, -24.025f,
            0f, 1.1f, 0f, 0f, -7.75f,
            0f, 0f, 1.012f, 0f, 3.27f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Indie: flat matte, low saturation.
     */
    public static final float[] MATRIX_INDIE_FILTER_3 = {
            0.57f, 0.238f, 0.024f, 0f, 54.52f,
            0.068f, 0.709f, 0.023f, 0f, 49.5f,
            0.064f, 0.215f, 0.473f, 0f, 43.97f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Classic: sepia.
     */
    public static final float[] MATRIX_CLASSIC_FILTER_1 = {
            0.393f, 0.769f, 0.189f, 0f, 0f,
            0.349f, 0.686f, 0.168f, 0f, 0f,
            0.272f, 0.534f, 0.131f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Classic: black and white.
     */
    public static final float[] MATRIX_CLASSIC_FILTER_2 = {
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Classic: high-contrast black and white.
     */
    public static final float[] MATRIX_CLASSIC_FILTER_3 = {
            0.277f, 0.929f, 0.094f, 0f, -38.25f,
            0.277f, 0.929f, 0.094f, 0f, -38.25f,
            0.277f, 0.929f, 0.094f, 0f, -38.25f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Golden: warm yellow light.
     */
    public static final float[] MATRIX_GOLDEN_FILTER_1 = {
            1.1f, 0f, 0f, 0f, 10f,
            0f, 1.02f, 0f, 0f, 5f,
            0f, 0f, 0.8f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Golden: rich gold, blue pulled down.
     */
    public static final float[] MATRIX_GOLDEN_FILTER_2 = {
            1.241f, -0.082f, -0.008f, 0f, 12f,
            -0.022f, 1.08f, -0.008f, 0f, 6f,
            -0.015f, -0.05f, 0.765f, 0f, -4f,
            0f, 0f, 0f, 1f, 0f
    };

    /**
     * Golden: sunset orange with a touch of sepia.
     */
    public static final float[] MATRIX_GOLDEN_FILTER_3 = {
            0.981f, 0.277f, 0.068f, 0f, 15f,
            0.103f, 0.888f, 0.049f, 0f, 5f,
            0.064f, 0.125f, 0.577f, 0f, -5f,
            0f, 0f, 0f, 1f, 0f
    };
}
