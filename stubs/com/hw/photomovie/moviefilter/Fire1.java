// Stand-in for the PhotoMovie library: the Fire1 effect. The effect is GL drawing, which the
// stand-in leaves out; the class only names the effect the user picked.
package com.hw.photomovie.moviefilter;

public class Fire1 implements IMovieFilter {
}
