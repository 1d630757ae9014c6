/*
 * Builds the on-screen controls of a video call and passes every button press to the hosting
 * activity through OnCallEvents, which onAttach obtains by casting the activity. onCreateView
 * inflates the layout, sizes the controls as fractions of the screen width and wires the
 * listeners. onStart then reads the room id and the video flag from the fragment arguments. A
 * static Handler lets other code trigger the same hang-up by message. The more button opens a
 * report dialog, and one of its options ends the call by clicking the disconnect button.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.webrtc.RendererCommon;

import pelteno.facetofacefriend.randomchatlive.R;

public class ChatFragment extends Fragment {
    /**
     * Static so code with no reference to the fragment can post to it; each onCreateView replaces
     * it with a handler tied to the newest instance.
     */
    public static Handler handler;
    public ImageButton Video_ScalingButton;
    public ImageView Video_disconnectButton, Video_toggleMute_Button;
    /**
     * Starts as SCALE_ASPECT_FILL once onCreateView finishes, then flips between FILL and FIT on
     * each press of the scaling button.
     */
    public RendererCommon.ScalingType scalingType;
    ProgressDialog progressDialog;
    ImageView Video_more;
    LinearLayout Videocall_background, Videocall_layout, Videomore_layout, buttons_videocall_container;
    Dialog dialog;
    private View controlView;
    private TextView Video_contact_View, captureFormatText;
    private ImageView Video_camera_SwitchButton;
    private SeekBar captureFormatSlider;
    private boolean videoCallEnabled = true;
    /**
     * Set in onAttach; every button listener and the handler call through it, so they rely on the
     * fragment being attached to an activity that implements OnCallEvents.
     */
    public OnCallEvents callEvents;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        controlView = inflater.inflate(R.layout.callfragmnet, container, false);
        InitHandler();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);

        // Create UI controls.

        Video_contact_View = controlView.findViewById(R.id.Video_contactname_call);

        Video_disconnectButton = controlView.findViewById(R.id.video_call_disconnect);
        Video_camera_SwitchButton = controlView.findViewById(R.id.video_call_switch_camera);
        Video_ScalingButton = controlView.findViewById(R.id.video_call_scaling_mode);
        Video_toggleMute_Button = controlView.findViewById(R.id.video_call_toggle_mic);
        captureFormatText = controlView.findViewById(R.id.capture_format_text_call);
        captureFormatSlider = controlView.findViewById(R.id.capture_format_slider_call);
        buttons_videocall_container = controlView.findViewById(R.id.buttons_videocall_container);


        // Sizes below scale a 1080-pixel-wide reference design; on a 720-pixel-wide screen a
        // 130-unit button becomes 130*720/1080 = 86 pixels, and integer division rounds down.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        Videocall_background = controlView.findViewById(R.id.Videocall_background);
        Videocall_layout = controlView.findViewById(R.id.Videocall_layout);
        Videomore_layout = controlView.findViewById(R.id.Videomore_lay);
        Video_more = controlView.findViewById(R.id.Video_more);

        // Both sides scale by width, so the bar keeps its 651:140 shape on any screen.
        Videocall_background.setLayoutParams(new LinearLayout.LayoutParams(width * 651 / 1080, width * 140 / 1080));
        Video_camera_SwitchButton.setLayoutParams(new LinearLayout.LayoutParams(width * 130 / 1080, width * 130 / 1080));
        Video_toggleMute_Button.setLayoutParams(new LinearLayout.LayoutParams(width * 130 / 1080, width * 130 / 1080));
        RelativeLayout.LayoutParams Videocall_layout_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Videocall_layout_params.addRule(RelativeLayout.CENTER_IN_PARENT);
        Videocall_layout_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        Videocall_layout_params.setMargins(0, 0, 0, width * 52 / 1080);

        Videocall_layout.setLayoutParams(Videocall_layout_params);
        Video_disconnectButton.setLayoutParams(new LinearLayout.LayoutParams(width * 159 / 1080, width * 159 / 1080));

        RelativeLayout.LayoutParams Videomore_layout_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Videomore_layout_params.addRule(RelativeLayout.ALIGN_PARENT_END);
        // The top margin scales by height against a 1920 reference while the end margin scales by
        // width, so on 1080x2400 the top is 60*2400/1920 = 75 pixels and the end is 60.
        Videomore_layout_params.setMargins(0, height * 60 / 1920, width * 60 / 1080, 0);

        Videomore_layout.setLayoutParams(Videomore_layout_params);
        Video_more.setLayoutParams(new LinearLayout.LayoutParams(width * 90 / 1080, width * 90 / 1080));

        RelativeLayout.LayoutParams buttons_videocall_container_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttons_videocall_container_params.setMargins(0, 0, 0, width * 60 / 1080);
        buttons_videocall_container_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttons_videocall_container_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttons_videocall_container.setLayoutParams(buttons_videocall_container_params);

        Video_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Report_pop();
            }
        });

        // Add buttons click events.
        Video_disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callEvents.onCallHangUp();

            }
        });

        Video_camera_SwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callEvents.onCameraSwitch();
            }
        });

        Video_ScalingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so the assignment after this listener sets the
                // first state: the first press switches FILL to FIT and shows the full-screen
                // icon.
                if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FILL) {
                    Video_ScalingButton.setBackgroundResource(R.drawable.ic_action_full_screen);
                    scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
                } else {
                    Video_ScalingButton.setBackgroundResource(R.drawable.ic_action_return_from_full_screen);
                    scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                }
                // The activity is told only after the icon and the field have changed, so it
                // always receives the mode now shown.
                callEvents.onVideoScalingSwitch(scalingType);
            }
        });
        scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;

        Video_toggleMute_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity reports whether the mic is now on; the button is drawn at 30%
                // opacity while it is off.
                boolean enabled = callEvents.onToggleMic();
                Video_toggleMute_Button.setAlpha(enabled ? 1.0f : 0.3f);
            }
        });

        return controlView;
    }

    private void InitHandler() {
        // With no Looper argument the handler binds to the thread running onCreateView, the main
        // thread, so hang-up requests run there.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // 1114 asks the call to stop
                if (msg.what == 1114) {
                    callEvents.onCallHangUp();
                }
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no arguments, the contact label keeps its layout text and videoCallEnabled keeps
        // its current value, true by default.
        boolean captureSliderEnabled = false;
        Bundle args = getArguments();
        if (args != null) {
            Video_contact_View.setText(args.getString(CallActivity.EXTRA_ROOMID));
            // A missing flag reads as true, so only an explicit false hides the camera switch.
            videoCallEnabled = args.getBoolean(CallActivity.EXTRA_VIDEO_CALL, true);
            captureSliderEnabled = videoCallEnabled;
        }
        if (!videoCallEnabled) {
            // INVISIBLE rather than GONE keeps the button's space, so the other controls do not
            // shift.
            Video_camera_SwitchButton.setVisibility(View.INVISIBLE);
        }
        if (captureSliderEnabled) {
            captureFormatText.setVisibility(View.GONE);
            captureFormatSlider.setVisibility(View.GONE);

        } else {
            captureFormatText.setVisibility(View.GONE);
            captureFormatSlider.setVisibility(View.GONE);
        }
    }

    //Called when fragemnt atteched with activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement OnCallEvents.
        callEvents = (OnCallEvents) activity;
    }

    /**
     * Call control interface for container activity.
     */
    public interface OnCallEvents {
        void onCallHangUp();

        void onCameraSwitch();

        void onVideoScalingSwitch(RendererCommon.ScalingType scalingType);

        boolean onToggleMic();

        void onCaptureFormatChange(int width, int height, int framerate);
    }

    public void Report_pop() {
        // A new dialog is built on each press and kept in the field so both click handlers can
        // dismiss it.
        dialog = new Dialog(getActivity(), R.style.Transparent);
        dialog.setContentView(R.layout.reportdailog);

        ImageView reno= dialog.findViewById(R.id.reno);

        ImageView reyes= dialog.findViewById(R.id.reyes);

        reno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Routing through performClick gives this option the same hang-up path as the
                // disconnect button.
                Video_disconnectButton.performClick();
            }
        });

        reyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
