package com.pribelio.music.videomaker.editing.model;

/**
 * One language on the language screen: its flag, display name, language code and whether it is
 * the selected one.
 */
public class LanguageModel {
    private int image;
    private String name;
    private String keyLang;
    private boolean isSelect;

    public LanguageModel() {
    }

    public LanguageModel(int image, String name, String keyLang, boolean isSelect) {
        this.image = image;
        this.name = name;
        this.keyLang = keyLang;
        this.isSelect = isSelect;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * Null for a model made with the no-argument constructor.
     */
    public String getKeyLang() {
        return keyLang;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
