// Stand-in for the EpMedia library: what an edit tells its caller. Called on the editor's
// background thread.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /**
     * Part done, from 0 to 1.
     */
    void onProgress(float progress);
}
