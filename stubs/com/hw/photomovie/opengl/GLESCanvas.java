// Stand-in for the PhotoMovie library: the canvas type the movie segments are declared for. There
// is no GL drawing here, so it only names the type.
package com.hw.photomovie.opengl;

public interface GLESCanvas {
}
