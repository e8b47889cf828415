// Stand-in for the PhotoMovie library: the GlitchMovieFilter effect. The effect is GL drawing, which the
// stand-in leaves out; the class only names the effect the user picked.
package com.hw.photomovie.moviefilter;

public class GlitchMovieFilter implements IMovieFilter {
}
