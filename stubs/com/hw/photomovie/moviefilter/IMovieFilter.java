// Stand-in for the PhotoMovie library: an effect drawn over the movie. The effects are GL shaders
// in the library; the stand-in draws none, so the type has no members.
package com.hw.photomovie.moviefilter;

public interface IMovieFilter {
}
