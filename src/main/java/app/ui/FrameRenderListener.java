package app.ui;

/**
 * 描画完了時に発行するリスナーです。
 */
public interface FrameRenderListener {

    /**
     * 描画完了時に呼ばれるメソッドです。
     */
    void onFrameRendered(float fps);
}
