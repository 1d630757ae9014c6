/*
 * Shows a one-to-one chat screen for a profile chosen by the "girl_click" intent extra, adding
 * each sent message to a list and, one second later, adding the next canned reply from
 * ChatUtill.msgList in order. The list arrayList is shared by the send handler, the delayed reply
 * and AdapterMessage, which renders it. numMsg counts the canned replies already used, so the
 * screen stops replying once all have been shown. Back navigation, by the on-screen button or the
 * system back key, starts ListGirl in a fresh task and finishes this screen.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import pelteno.facetofacefriend.randomchatlive.R;

public class ScreenChat extends AppCompatActivity {
    DisplayMetrics metrics;
    int scrnH, scrnW, int_dp;
    LinearLayout botomLout;
    TextView txtstatus, girlName;
    Typeface typeface;
    CircleImageView profile;
    ImageView backBtn, sendBtn;
    EditText editText;
    RelativeLayout msgRlative;
    RecyclerView recChat;
    AdapterMessage adapter;
    /**
     * Messages shown in the chat, in the order they were added, with user texts and canned replies
     * interleaved.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Index of the next canned reply in ChatUtill.msgList; it only grows, so each reply is shown
     * at most once per screen.
     */
    int numMsg = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_chat);

        // Keeps the display on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        metrics = getResources().getDisplayMetrics();
        scrnH = metrics.heightPixels;
        scrnW = metrics.widthPixels;

        typeface = Typeface.createFromAsset(getAssets(), "font.otf");

        // Starts the conversation empty each time the activity is created.
        arrayList.clear();

        botomLout = findViewById(R.id.layout_bottom);
        msgRlative = findViewById(R.id.relative_msg);
        backBtn = findViewById(R.id.img_back);
        profile = findViewById(R.id.img_dp);
        sendBtn = findViewById(R.id.img_send);
        editText = findViewById(R.id.et_msg);
        recChat = findViewById(R.id.rcv_chat);
        txtstatus = findViewById(R.id.tv_status);
        girlName = findViewById(R.id.tv_username);

        editText.setTypeface(typeface);
        txtstatus.setTypeface(typeface);
        girlName.setTypeface(typeface);

        getIntent().getExtras();

        // An id from "1" to "10" selects the avatar drawable and display name; any other value
        // leaves the layout's defaults in place.
        String image = getIntent().getStringExtra("girl_click");

        if(image.equalsIgnoreCase("1")){
            profile.setImageResource(R.drawable.f1);
            girlName.setText("Liana");
        }else if(image.equalsIgnoreCase("2")){
            profile.setImageResource(R.drawable.f2);
            girlName.setText("Shera");
        }else if(image.equalsIgnoreCase("3")){
            profile.setImageResource(R.drawable.f3);
            girlName.setText("Maria");
        }else if(image.equalsIgnoreCase("4")){
            profile.setImageResource(R.drawable.f4);
            girlName.setText("Roza");
        }else if(image.equalsIgnoreCase("5")){
            profile.setImageResource(R.drawable.f5);
            girlName.setText("Hency");
        }else if(image.equalsIgnoreCase("6")){
            profile.setImageResource(R.drawable.f6);
            girlName.setText("Kavya");
        }else if(image.equalsIgnoreCase("7")){
            profile.setImageResource(R.drawable.f7);
            girlName.setText("Chelsey");
        }else if(image.equalsIgnoreCase("8")){
            profile.setImageResource(R.drawable.f8);
            girlName.setText("Anisha");
        }else if(image.equalsIgnoreCase("9")){
            profile.setImageResource(R.drawable.f9);
            girlName.setText("Vency");
        }else if(image.equalsIgnoreCase("10")){
            profile.setImageResource(R.drawable.f10);
            girlName.setText("Dency");
        }

        // The adapter is built over arrayList, and each later addition to that list is followed by
        // notifyDataSetChanged to redraw.
        adapter = new AdapterMessage(this, arrayList, int_dp);
        recChat.setLayoutManager(new LinearLayoutManager(this));
        recChat.setAdapter(adapter);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScreenChat.this, ListGirl.class);
                // NEW_TASK with CLEAR_TASK clears the current back stack, so ListGirl becomes the
                // only activity, and finish ends this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!editText.equals("")) {
                    // Empty input is ignored: nothing is added and no reply is scheduled.
                    if(editText.length()==0){
                    }else{
                        arrayList.add(editText.getText().toString());
                        adapter.notifyDataSetChanged();
                        // Scrolling to size - 1 keeps the newest message visible; for example,
                        // after the third message the list shows position 2.
                        recChat.scrollToPosition(arrayList.size() - 1);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the soft keyboard once the message has been sent.
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        // The field is cleared only after its text has been copied into the list,
                        // leaving it ready for the next message.
                        editText.getText().clear();

                        // Reply with the next canned message after a short delay
                        // The Handler is made on the thread running onClick, so the reply runs
                        // there one second later and can touch the adapter and RecyclerView.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Once numMsg reaches msgList.length, every canned reply has been
                                // used and later sends get no answer; this check also keeps the
                                // array index in bounds.
                                if (numMsg != ChatUtill.msgList.length) {
                                    arrayList.add(ChatUtill.msgList[numMsg]);
                                    numMsg++;
                                    adapter.notifyDataSetChanged();
                                    recChat.scrollToPosition(arrayList.size() - 1);
                                }
                            }
                        }, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then ListGirl is started as a fresh task in
        // the same way as the on-screen back button.
        super.onBackPressed();
        Intent intent = new Intent(ScreenChat.this, ListGirl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
