/*
 * Opens CallActivity with two cameras registered and a room id set, then drives it through the
 * views ChatFragment adds: camera switch, mic toggle, scaling, the report dialog, disconnect, and
 * the remote clip's end. call() fires the preview surface's created callbacks by hand, because the
 * fake surface doesn't fire them, so a video call's camera preview starts.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import pelteno.facetofacefriend.randomchatlive.R;
import pelteno.facetofacefriend.randomchatlive.ScreenTest;

public class CallTest extends ScreenTest {

    @Before
    public void frontAndBackCameras() {
        // Each camera is registered under an id equal to its facing constant, so
        // getLastOpenedCameraId can be compared directly with CAMERA_FACING_FRONT or
        // CAMERA_FACING_BACK.
        ShadowCamera.clearCameraInfo();
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        // CallActivity reads the room id from this instance and passes it to ChatFragment, which
        // shows it in the contact name view.
        RoomSetGet.getInstance().setRoomid("Alex");
    }

    private static CallActivity call(boolean video) {
        CallActivity call = open(CallActivity.class, new Intent().putExtra(CallActivity.EXTRA_VIDEO_CALL, video));
        SurfaceView preview = call.findViewById(R.id.local_preview);
        // A voice call registers no callback, so for it this loop does nothing.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        return call;
    }

    @Test
    public void videoCallShowsRoomAndControlsWork() {
        CallActivity call = call(true);
        assertEquals("Alex", ((TextView) call.findViewById(R.id.Video_contactname_call)).getText().toString());
        ShadowVideoView remote = shadowOf(call.remoteVideo);
        assertTrue(remote.getVideoURIString().endsWith("/" + R.raw.remote_video));
        assertEquals(ShadowVideoView.START, remote.getCurrentVideoState());

        Camera front = call.camera;
        // The front camera opens first because cameraFacing starts at FRONT.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(front).isPreviewing());
        // Each switch releases the open camera and opens the other facing, which previews at once
        // because the surface was marked ready.
        call.findViewById(R.id.video_call_switch_camera).performClick();
        assertTrue(shadowOf(front).isReleased());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.camera).isPreviewing());
        call.findViewById(R.id.video_call_switch_camera).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());

        AudioManager audio = (AudioManager) call.getSystemService(Context.AUDIO_SERVICE);
        View mic = call.findViewById(R.id.video_call_toggle_mic);
        // Muting also dims the mic view to 0.3 alpha, and unmuting restores 1.
        mic.performClick();
        assertTrue(audio.isMicrophoneMute());
        assertEquals(0.3f, mic.getAlpha(), 0.001f);
        mic.performClick();
        assertFalse(audio.isMicrophoneMute());
        assertEquals(1f, mic.getAlpha(), 0.001f);
    }

    @Test
    public void scalingFitsClipProportionsOrFillsScreen() {
        CallActivity call = call(true);
        MediaPlayer clip = new MediaPlayer();
        // The shadow's fields are set so that the prepared listener stores a clip size of 160x120.
        ReflectionHelpers.setField(Shadow.extract(clip), "videoWidth", 160);
        ReflectionHelpers.setField(Shadow.extract(clip), "videoHeight", 120);
        shadowOf(call.remoteVideo).getOnPreparedListener().onPrepared(clip);
        View screen = call.findViewById(R.id.call_screen);
        View scaling = call.findViewById(R.id.video_call_scaling_mode);

        // The first click gives FIT: on a 1080x1920 screen, for example, scale is min(6.75, 16) =
        // 6.75 and the view becomes 1080x810. The second click returns both sides to MATCH_PARENT.
        scaling.performClick();
        ViewGroup.LayoutParams fit = call.remoteVideo.getLayoutParams();
        float scale = Math.min(screen.getWidth() / 160f, screen.getHeight() / 120f);
        // A scale of zero would mean the screen view has no size yet, leaving nothing for the FIT
        // check to compare.
        assertTrue(scale > 0);
        assertEquals(Math.round(160 * scale), fit.width);
        assertEquals(Math.round(120 * scale), fit.height);

        scaling.performClick();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, call.remoteVideo.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, call.remoteVideo.getLayoutParams().height);
    }

    @Test
    public void reportDialogHangsUp() {
        CallActivity call = call(true);
        Camera camera = call.camera;
        call.findViewById(R.id.Video_more).performClick();
        // The reno view in the dialog ChatFragment shows hangs up the call: the screen finishes,
        // the camera is released and playback stops.
        ShadowDialog.getLatestDialog().findViewById(R.id.reno).performClick();
        assertTrue(call.isFinishing());
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(ShadowVideoView.STOP, shadowOf(call.remoteVideo).getCurrentVideoState());
    }

    @Test
    public void remoteClipEndingEndsCall() {
        CallActivity call = call(true);
        shadowOf(call.remoteVideo).getOnCompletionListener().onCompletion(null);
        // The completion listener only posts to ChatFragment's handler, so the main looper must
        // run before the screen finishes.
        idle();
        assertTrue(call.isFinishing());
    }

    @Test
    public void voiceCallOpensNoCamera() {
        CallActivity call = call(false);
        assertNull(call.camera);
        // A voice call hides the switch-camera control but keeps its space, while the preview is
        // GONE.
        assertEquals(View.INVISIBLE, call.findViewById(R.id.video_call_switch_camera).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.local_preview).getVisibility());
        call.findViewById(R.id.video_call_disconnect).performClick();
        assertTrue(call.isFinishing());
    }
}
