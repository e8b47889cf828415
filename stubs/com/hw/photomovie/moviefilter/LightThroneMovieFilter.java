// Stand-in for the PhotoMovie library: the LightThroneMovieFilter effect. The effect is GL drawing, which the
// stand-in leaves out; the class only names the effect the user picked.
package com.hw.photomovie.moviefilter;

public class LightThroneMovieFilter implements IMovieFilter {
}
