// Stand-in for the PhotoMovie library: the QuanBuiSwayFilter effect. The effect is GL drawing, which the
// stand-in leaves out; the class only names the effect the user picked.
package com.hw.photomovie.moviefilter;

public class QuanBuiSwayFilter implements IMovieFilter {
}
