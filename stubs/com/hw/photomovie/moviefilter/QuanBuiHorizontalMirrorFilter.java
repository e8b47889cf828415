// Stand-in for the PhotoMovie library: the QuanBuiHorizontalMirrorFilter effect. The effect is GL drawing, which the
// stand-in leaves out; the class only names the effect the user picked.
package com.hw.photomovie.moviefilter;

public class QuanBuiHorizontalMirrorFilter implements IMovieFilter {
}
