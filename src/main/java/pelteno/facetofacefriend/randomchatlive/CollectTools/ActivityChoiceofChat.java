/*
 * Screen offering two choices that both open CallActivity. They differ only in the boolean passed
 * as EXTRA_VIDEO_CALL: true from the video_chat view and false from voice_chat.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish.CallActivity;
import pelteno.facetofacefriend.randomchatlive.R;

/**
 * Choice of chat after registering: video chat or voice chat, each opening the call screen.
 */
public class ActivityChoiceofChat extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_chat);
        findViewById(R.id.video_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCall(true);
            }
        });
        findViewById(R.id.voice_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCall(false);
            }
        });
    }

    /**
     * CallActivity reads this extra with a default of true, so only an explicit false gives a
     * voice call, with no camera and no local preview.
     */
    private void openCall(boolean videoCall) {
        Intent intent = new Intent(this, CallActivity.class);
        intent.putExtra(CallActivity.EXTRA_VIDEO_CALL, videoCall);
        startActivity(intent);
    }
}
