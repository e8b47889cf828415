// Stand-in for the PhotoMovie library: the renderer that draws into a GLTextureView.
package com.hw.photomovie.render;

public class GLTextureMovieRender extends GLSurfaceMovieRenderer {
    public GLTextureMovieRender(GLTextureView view) {
        super(view);
    }
}
