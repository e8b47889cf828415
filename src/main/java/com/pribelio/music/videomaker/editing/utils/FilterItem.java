/*
 * Maps an effect key string to a newly built photomovie filter, so the rest of the editor can
 * choose effects by name and get back an IMovieFilter to apply. The one static method holds no
 * state, and each call builds a fresh instance, so two callers passing the same key never share a
 * filter object. Keys are compared exactly, case included, and any key not listed yields a default
 * HBSColorFilter rather than an error. A null key is the one input that gets no result, because a
 * switch on a null String throws NullPointerException.
 */
package com.pribelio.music.videomaker.editing.utils;

import com.hw.photomovie.moviefilter.ChristmasSnowRainSmall;
import com.hw.photomovie.moviefilter.ChristmasWithSnowFlakesRain;
import com.hw.photomovie.moviefilter.Fire1;
import com.hw.photomovie.moviefilter.Fire2;
import com.hw.photomovie.moviefilter.FlashInMovieFilter;
import com.hw.photomovie.moviefilter.FlashOutMovieFilter;
import com.hw.photomovie.moviefilter.FlashWarningMovieFilter;
import com.hw.photomovie.moviefilter.GalaxyRainbow;
import com.hw.photomovie.moviefilter.GlitchMovieFilter;
import com.hw.photomovie.moviefilter.HBSColorFilter;
import com.hw.photomovie.moviefilter.HeartCycleMovieFilter;
import com.hw.photomovie.moviefilter.HeartMoreFlicker;
import com.hw.photomovie.moviefilter.HeartMoreLayerZoomOutFromCenter;
import com.hw.photomovie.moviefilter.HeartThreeRainbow;
import com.hw.photomovie.moviefilter.HeartWithRaining;
import com.hw.photomovie.moviefilter.HeartZoomOutMovieFilter;
import com.hw.photomovie.moviefilter.IMovieFilter;
import com.hw.photomovie.moviefilter.LightCycleMovieFilter;
import com.hw.photomovie.moviefilter.LightElectricBoardMovieFilter;
import com.hw.photomovie.moviefilter.LightElectricMovieFilter;
import com.hw.photomovie.moviefilter.LightMoreWave;
import com.hw.photomovie.moviefilter.LightRainbowFlash;
import com.hw.photomovie.moviefilter.LightRiverMovieFilter;
import com.hw.photomovie.moviefilter.LightStageMovieFilter;
import com.hw.photomovie.moviefilter.LightThroneMovieFilter;
import com.hw.photomovie.moviefilter.LightUniverseMovieFilter;
import com.hw.photomovie.moviefilter.ManyHeartZoomInCenterMovieFilter;
import com.hw.photomovie.moviefilter.Moon;
import com.hw.photomovie.moviefilter.QuanBuiHorizontalFilter;
import com.hw.photomovie.moviefilter.QuanBuiHorizontalMirrorFilter;
import com.hw.photomovie.moviefilter.QuanBuiJitterFilter;
import com.hw.photomovie.moviefilter.QuanBuiLightFilter;
import com.hw.photomovie.moviefilter.QuanBuiSoulFilter;
import com.hw.photomovie.moviefilter.QuanBuiSoulSwayFilter;
import com.hw.photomovie.moviefilter.QuanBuiSplit4Filter;
import com.hw.photomovie.moviefilter.QuanBuiSplit9Filter;
import com.hw.photomovie.moviefilter.QuanBuiStabFilter;
import com.hw.photomovie.moviefilter.QuanBuiSwayFilter;
import com.hw.photomovie.moviefilter.QuanBuiVerticalFilter;
import com.hw.photomovie.moviefilter.QuanBuiVerticalMirrorFilter;
import com.hw.photomovie.moviefilter.SnowMovieFilter;
import com.hw.photomovie.moviefilter.SnowVerticalMovieFilter;
import com.hw.photomovie.moviefilter.StarMoveMovieFilter;

/**
 * Holds only the static factory below; it has no fields and needs no setup before use.
 */
public class FilterItem {
    /**
     * Returns an IMovieFilter for the given key, and never null for a non-null key. Each branch
     * assigns movieFilter once before the single return, so adding a key means adding one case
     * with its own break. Leaving out a break would fall through into the next case, and that
     * case's filter would overwrite the assignment.
     */
    public static IMovieFilter initFilter(String filter) {
        IMovieFilter movieFilter;

        // Java matches String cases with equals after a hashCode check, so matching is
        // case-sensitive and nothing is trimmed. For example, "EFFECT_MOON" gives a Moon, while
        // "effect_moon" or " EFFECT_MOON" matches no case and reaches the default. Several keys do
        // not echo the class names they produce, so the key-to-filter pairing can only be read
        // from these cases.
        switch (filter){
            case "EFFECT_SNOW":
                movieFilter = new SnowMovieFilter();
                break;
            case "EFFECT_SNOW_VERTICAL":
                movieFilter = new SnowVerticalMovieFilter();
                break;
            case "EFFECT_FLASH_IN":
                movieFilter = new FlashInMovieFilter();
                break;
            case "EFFECT_FLASH_OUT":
                movieFilter = new FlashOutMovieFilter();
                break;
            // This key yields FlashWarningMovieFilter, not a class whose name echoes the key.
            // Callers see only the string, so changing the pairing here changes the effect they
            // get without any other sign.
            case "EFFECT_RAY_LIGHT_BLACK":
                movieFilter = new FlashWarningMovieFilter();
                break;
            case "EFFECT_ANIME_FIRE_1":
                movieFilter = new Fire1();
                break;
            case "EFFECT_ANIME_FIRE_2":
                movieFilter = new Fire2();
                break;
            // The key must be passed exactly as spelled here, CIRLCE included; the spelling CIRCLE
            // would fall to the default.
            case "EFFECT_LIGHT_DOT_CIRLCE":
                movieFilter = new LightCycleMovieFilter();
                break;
            case "EFFECT_LIGHT_TWIST":
                movieFilter = new LightThroneMovieFilter();
                break;
            case "EFFECT_LIGHT_UNIVERSE":
                movieFilter = new LightUniverseMovieFilter();
                break;
            case "EFFECT_LIGHT_STAGE":
                movieFilter = new LightStageMovieFilter();
                break;
            case "EFFECT_LIGHT_ELECTRIC":
                movieFilter = new LightElectricMovieFilter();
                break;
            case "EFFECT_LIGHT_MORE_WAVE":
                movieFilter = new LightMoreWave();
                break;

            case "EFFECT_HEART_CYCLE":
                movieFilter = new HeartCycleMovieFilter();
                break;
            case "EFFECT_HEART_ZOOMOUT":
                movieFilter = new HeartZoomOutMovieFilter();
                break;

            // This key builds ManyHeartZoomInCenterMovieFilter, while EFFECT_HEART_ZOOMOUT above
            // builds HeartZoomOutMovieFilter, so the two heart keys give different filter classes.
            case "EFFECT_HEART_CENTER":
                movieFilter = new ManyHeartZoomInCenterMovieFilter();
                break;

            case "EFFECT_LIGHT_ELECTRIC_BOARD":
                movieFilter = new LightElectricBoardMovieFilter();
                break;

            case "EFFECT_HEART_MORE_LAYER_ZOOM_OUT":
                movieFilter = new HeartMoreLayerZoomOutFromCenter();
                break;

            case "EFFECT_CHRISTMAS_WITH_SNOW_FLAKES_RAIN":
                movieFilter = new ChristmasWithSnowFlakesRain();
                break;

            case "EFFECT_LIGHT_RIVER":
                movieFilter = new LightRiverMovieFilter();
                break;

            case "EFFECT_MOON":
                movieFilter = new Moon();
                break;

            case "EFFECT_STAR_THROWN":
                movieFilter = new StarMoveMovieFilter();
                break;

            case "EFFECT_HEART_THREE_RAINBOW":
                movieFilter = new HeartThreeRainbow();
                break;

            case "EFFECT_HEART_WITH_RAINING":
                movieFilter = new HeartWithRaining();
                break;

            case "EFFECT_GALAXY_RAINBOW":
                movieFilter = new GalaxyRainbow();
                break;

            case "EFFECT_GLITCH_BACKGROUND":
                movieFilter = new GlitchMovieFilter();
                break;

            case "EFFECT_CHRISTMAS_SNOW_RAIN_SMALL":
                movieFilter = new ChristmasSnowRainSmall();
                break;

            case "EFFECT_HEART_MORE_FLICKER":
                movieFilter = new HeartMoreFlicker();
                break;

            case "EFFECT_LIGHT_RAINBOW_FLASH":
                movieFilter = new LightRainbowFlash();
                break;

            case "EFFECT_STAB_FILTER":
                movieFilter = new QuanBuiStabFilter();
                break;
            case "EFFECT_SWAY_FILTER":
                movieFilter = new QuanBuiSwayFilter();
                break;
            case "EFFECT_SOUL_SWAY_FILTER":
                movieFilter = new QuanBuiSoulSwayFilter();
                break;
            case "EFFECT_JITTER_FILTER":
                movieFilter = new QuanBuiJitterFilter();
                break;
            case "EFFECT_SOUL_FILTER":
                movieFilter = new QuanBuiSoulFilter();
                break;
            case "EFFECT_LIGHT_FILTER":
                movieFilter = new QuanBuiLightFilter();
                break;
            // The keys in the cases from here on have no EFFECT_ prefix; passing
            // EFFECT_VERTICAL_FILTER, for example, matches nothing and returns the default filter.
            case "VERTICAL_FILTER":
                movieFilter = new QuanBuiVerticalFilter();
                break;
            case "VERTICAL_MIRROR_FILTER":
                movieFilter = new QuanBuiVerticalMirrorFilter();
                break;
            case "HORIZONTAL_MIRROR_FILTER":
                movieFilter = new QuanBuiHorizontalMirrorFilter();
                break;
            case "HORIZONTAL_FILTER":
                movieFilter = new QuanBuiHorizontalFilter();
                break;
            case "SPLIT_4_FILTER":
                movieFilter = new QuanBuiSplit4Filter();
                break;
            case "SPLIT_9_FILTER":
                movieFilter = new QuanBuiSplit9Filter();
                break;

            // Every unmatched key lands here and gets a default-constructed HBSColorFilter, so a
            // caller cannot tell from the result alone whether its key was recognised.
            default:
                movieFilter = new HBSColorFilter();
        }

        // The returned object is new on each call and nothing here keeps a reference to it, so the
        // caller alone holds it.
        return movieFilter;
    }


}
