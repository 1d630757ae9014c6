/*
 * Plays the raw remote_video clip in the full-screen view as the remote picture and, for a video
 * call, shows a camera preview on local_preview. ChatFragment is added over both and calls back
 * through OnCallEvents to hang up, switch camera, change scaling, mute, or change the capture
 * format. The camera and the preview surface can become ready in either order, so both openCamera
 * and surfaceCreated lead to startPreview, which starts only once both exist. The clip's size,
 * saved when it is prepared, drives FIT scaling, and the clip's end posts a message to
 * ChatFragment's handler.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

import android.app.Activity;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.webrtc.RendererCommon;

import java.io.IOException;

import pelteno.facetofacefriend.randomchatlive.CollectTools.FullVideoScreen;
import pelteno.facetofacefriend.randomchatlive.R;

/**
 * Call screen: the remote video fills the screen, the local camera preview sits in a corner, and
 * ChatFragment draws the call controls over both.
 */
public class CallActivity extends Activity implements ChatFragment.OnCallEvents {
    public static final String EXTRA_ROOMID = "org.appspot.apprtc.ROOMID";
    public static final String EXTRA_VIDEO_CALL = "org.appspot.apprtc.VIDEO_CALL";

    FullVideoScreen remoteVideo;
    SurfaceView localPreview;
    Camera camera;
    /**
     * This is the facing openCamera looks for, and onCameraSwitch flips it between front and back.
     */
    int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Set and cleared by the preview surface's callbacks; startPreview does nothing while it is
     * false.
     */
    boolean previewSurfaceReady;
    boolean micEnabled = true;
    /**
     * Both stay 0 until the clip is prepared, and FIT scaling is skipped while either is 0.
     */
    int videoWidth, videoHeight;
    AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        // A missing extra means a video call.
        boolean videoCall = getIntent().getBooleanExtra(EXTRA_VIDEO_CALL, true);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        remoteVideo = findViewById(R.id.remote_video);
        remoteVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        // The remote side has left: the call ends the way ChatFragment's handler ends it.
        remoteVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ChatFragment.handler.sendEmptyMessage(1114);
            }
        });
        remoteVideo.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.remote_video));
        remoteVideo.start();

        localPreview = findViewById(R.id.local_preview);
        // Only a video call registers the surface callback and opens the camera. A voice call
        // hides the preview and leaves camera null, which makes every camera handler return early.
        if (videoCall) {
            // Keeps the small preview surface drawn above the full-screen video surface.
            localPreview.setZOrderMediaOverlay(true);
            localPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    previewSurfaceReady = true;
                    startPreview();
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    previewSurfaceReady = false;
                }
            });
            openCamera();
        } else {
            localPreview.setVisibility(View.GONE);
        }

        ChatFragment chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        // The room id is read from RoomSetGet's shared instance, so it must be set before this
        // screen opens.
        args.putString(EXTRA_ROOMID, RoomSetGet.getInstance().Roomid);
        args.putBoolean(EXTRA_VIDEO_CALL, videoCall);
        chatFragment.setArguments(args);
        // The fragment fills call_controls, which is drawn over both videos.
        getFragmentManager().beginTransaction().add(R.id.call_controls, chatFragment).commit();
    }

    /**
     * Opens the first camera whose facing matches cameraFacing. If no camera matches, camera stays
     * null and no preview is shown.
     */
    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == cameraFacing) {
                camera = Camera.open(id);
                // The preview starts here only if the surface already exists; otherwise
                // surfaceCreated starts it later.
                startPreview();
                return;
            }
        }
    }

    private void startPreview() {
        if (camera == null || !previewSurfaceReady) {
            return;
        }
        // If setPreviewDisplay throws IOException, the error is only printed and the preview stays
        // off.
        try {
            camera.setPreviewDisplay(localPreview.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Nulling the field makes a second release a no-op, so a hang-up followed by onDestroy
            // frees the camera only once.
            camera = null;
        }
    }

    @Override
    public void onCallHangUp() {
        // Playback and the camera are both released before finish, so neither outlives the screen.
        remoteVideo.stopPlayback();
        releaseCamera();
        finish();
    }

    @Override
    public void onCameraSwitch() {
        // For a voice call, or after no camera of the wanted facing was found, camera is null and
        // switching does nothing.
        if (camera == null) {
            return;
        }
        // The current camera is stopped and freed first; openCamera then opens the other facing
        // and restarts the preview if the surface is up.
        releaseCamera();
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        openCamera();
    }

    /**
     * FILL stretches the remote video over the whole screen; FIT gives it the largest size of the
     * clip's own proportions that the screen holds.
     */
    @Override
    public void onVideoScalingSwitch(RendererCommon.ScalingType scalingType) {
        ViewGroup.LayoutParams params = remoteVideo.getLayoutParams();
        // Every call starts from MATCH_PARENT, which is the FILL result and also the fallback
        // while the clip size is unknown.
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        View screen = findViewById(R.id.call_screen);
        if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FIT && videoWidth > 0 && videoHeight > 0) {
            // For example, a 160x120 clip on a 1080x1920 screen gives scale = min(6.75, 16) =
            // 6.75, so the view becomes 1080x810: full width, with the height set by the clip's
            // 4:3 shape.
            float scale = Math.min((float) screen.getWidth() / videoWidth, (float) screen.getHeight() / videoHeight);
            params.width = Math.round(videoWidth * scale);
            params.height = Math.round(videoHeight * scale);
        }
        remoteVideo.setLayoutParams(params);
    }

    @Override
    public boolean onToggleMic() {
        // Returns the new state, where true means the microphone is live; the AudioManager mute
        // flag is its inverse.
        micEnabled = !micEnabled;
        audioManager.setMicrophoneMute(!micEnabled);
        return micEnabled;
    }

    @Override
    public void onCaptureFormatChange(int width, int height, int framerate) {
        if (camera == null) {
            return;
        }
        // The preview is stopped before the parameters change and restarted through startPreview,
        // which leaves it off if the surface has gone.
        camera.stopPreview();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        parameters.setPreviewFrameRate(framerate);
        camera.setParameters(parameters);
        startPreview();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
