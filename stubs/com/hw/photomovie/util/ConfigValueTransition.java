// Stand-in for the PhotoMovie library: the transition keys that count as move transitions.
// PhotoMovieFactory tests a key with contains() against the first eight entries, so
// "TRANSITION_MERGE_HORIZONTAL" also covers its _DOWN_TO_UP and _UP_TO_DOWN keys and
// "TRANSITION_SCALE" covers "TRANSITION_SCALE_TRANS". Window, faded and zoom keys are not moves.
package com.hw.photomovie.util;

public class ConfigValueTransition {
    public static final String[] LIST_MOVE_TRANSITION_EXTENSION = {
            "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT",
            "TRANSITION_HORIZONTAL_RIGHT_TO_LEFT",
            "TRANSITION_VERTICAL_BOTTOM_TO_TOP",
            "TRANSITION_VERTICAL_TOP_TO_BOTTOM",
            "TRANSITION_MERGE_HORIZONTAL",
            "TRANSITION_MERGE_VERTICAL",
            "TRANSITION_SCALE",
            "TRANSITION_GRADIENT"
    };
}
