/*
 * Shows one of a fixed set of text passages, picked at random each time the activity is created,
 * plus a start button that opens ListGirl. In non-facebook mode, chosen by ValuesVariavles.isadd,
 * a StartApp banner is added at the bottom of the start_native_baner container when
 * ValuesVariavles.isshow is true; in facebook mode that container is hidden. Back navigation goes
 * to GirlChating with CLEAR_TOP rather than the default back handling.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Random;

import pelteno.facetofacefriend.randomchatlive.AppAdds.GameApp;
import pelteno.facetofacefriend.randomchatlive.AppAdds.ValuesVariavles;
import pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish.ListGirl;
import pelteno.facetofacefriend.randomchatlive.R;

public class StartConversionLive extends AppCompatActivity {
    TextView text_chat;
    ImageView start_chat;
    /**
     * Holds ten passages; onCreate shows exactly one. The fourth and seventh share their opening
     * paragraphs, and the seventh adds a final one, so that shared text appears in two of the ten
     * picks. Paragraphs are separated by a blank line built from two newline characters.
     */
    public String[] textarr = {
            "Always remember relationships grow as you communicate with your partner or friend regularly girls chat, meetups, kitty parties are any girls dream to have. To be the star of the show, be the in-thing, know all that is famous and trending. But not having someone to share all the fun, excitement and gossip around the town would make you feel like a total bummer. Worry not as we have a fix for all this. \n\tOn TWS you can enjoy having a random chat with strangers. You can talk to random strangers online without the fear of being judged. Random chat with strangers also gives you the opportunity to practice having a chat with real people. Users also have the option to join TWS Social Community where thousands of users are regulary chatting on various topics and posts. Besides, if you don’t want to join the platform forever but would just like to talk to a girl online as a visitor without the inconvenience of having to add a password, we treasure your personal space you can always participate entirely anonymously without even entering your email.",

            "Chat with girls online about interests and activities that you might share with each other, make new connections with people and find new interesting activities to explore and do lots more. False statements don’t usually work here so the best approach is to be honest and build an interest in each other’s conversation about the interests and activities they practice. If you find common interests then relating to their activities shouldn’t be a dilemma and you can make lengthy conversations discussing the details and experiences you have had while practicing the shared activities in order to maintain a healthy flow of comments. Join our online chatrooms community, chat in real time, express your creativity with females. Although when you are not talking about a shared activity, you should be a patient listener and take an interest in the other person’s conversation plus there are always hundreds of questions you can ask to show your genuine interest and attention in the conversation.",

            "The popularity of desktop collaboration has been in steady decline thanks in part to the rise of smart devices, mobile working and BYOD (Bring-your-own-device). Video meetings in the office have steadily moved to the room as busy, open plan offices become the norm and enterprises moved to utilising increasingly innovative meeting space solutions such as huddle rooms or break out areas for their staff to meet and run video conferences.\n" +
                    "\n" +
                    "Video conferencing platform and hardware providers have moved to support this with a range of hardware solutions to allow users to plug or stream content from mobile devices and laptops and allow external attendees to connect to meetings from anywhere.",
    "What does the future hold? That\u2019s a question everyone, worldwide is asking at the moment and there no clear answers. There are two things that seem likely though:\n" +
            "\n" +
            "Firstly, even after the lockdown lifts and we return to the office, social distancing and safety precautions will be in place for some time to come. Meeting rooms will see less use, open plan offices will be forced to spread out so I think we will see more video calls conducted from the desktop going forward.\n" +
            "\n" +
            "Secondly, we won\u2019t ever quiet return to normal. I think that\u2019s safe to say as we have learned new habits, new ways of working & communicating and we have familiarised ourselves with new tools and techniques.",

    "Are you single and looking for love? Are you finding it hard to meet the right person? When you’re having trouble finding a love connection, it’s all too easy to become discouraged or buy into the destructive myths out there about dating and relationships.\n" +
            "\n" +
            "Life as a single person offers many rewards, such as being free to pursue your own hobbies and interests, learning how to enjoy your own company, and appreciating the quiet moments of solitude. However, if you’re ready to share your life with someone and want to build a lasting, worthwhile relationship, life as a single person can also seem frustrating.",

    "For many of us, our emotional baggage can make finding the right romantic partner a difficult journey. Perhaps you grew up in a household where there was no role model of a solid, healthy relationship and you doubt that such a thing even exists. Or maybe your dating history consists only of brief flings and you don’t know how to make a relationship last. You could be attracted to the wrong type of person or keep making the same bad choices over and over, due to an unresolved issue from your past. Or maybe you’re not putting yourself in the best environments to meet the right person, or that when you do, you don’t feel confident enough.",
            "What does the future hold? That\u2019s a question everyone, worldwide is asking at the moment and there no clear answers. There are two things that seem likely though:\n" +
                    "\n" +
                    "Firstly, even after the lockdown lifts and we return to the office, social distancing and safety precautions will be in place for some time to come. Meeting rooms will see less use, open plan offices will be forced to spread out so I think we will see more video calls conducted from the desktop going forward.\n" +
                    "\n" +
                    "Secondly, we won\u2019t ever quiet return to normal. I think that\u2019s safe to say as we have learned new habits, new ways of working & communicating and we have familiarised ourselves with new tools and techniques.\n" +
                    "\n" +
                    "As we always have, we will take those adaptations and develop new ones to adjust to the new normal post-lockdown. Its clear that homeworking is here to stay for many as enterprises have had to, or are planning to change infrastructure to support their remote workers. Unified collaboration strategy now very much factors remote work and remote collaboration as part of it\u2019s strategy.",

    "Effective communication is about more than just exchanging information. It\u2019s about understanding the emotion and intentions behind the information. As well as being able to clearly convey a message, you need to also listen in a way that gains the full meaning of what\u2019s being said and makes the other person feel heard and understood.\n" +
            "\n" +
            "Effective communication sounds like it should be instinctive. But all too often, when we try to communicate with others something goes astray. We say one thing, the other person hears something else, and misunderstandings, frustration, and conflicts ensue. This can cause problems in your home, school, and work relationships.\n" +
            "\n" +
            "For many of us, communicating more clearly and effectively requires learning some important skills. Whether you’re trying to improve communication with your spouse, kids, boss, or coworkers, learning these skills can deepen your connections to others, build greater trust and respect, and improve teamwork, problem solving, and your overall social and emotional health.",

    "There\u2019s a big difference between engaged listening and simply hearing. When you really listen\u2014when you\u2019re engaged with what\u2019s being said\u2014you\u2019ll hear the subtle intonations in someone\u2019s voice that tell you how that person is feeling and the emotions they\u2019re trying to communicate. When you\u2019re an engaged listener, not only will you better understand the other person, you\u2019ll also make that person feel heard and understood, which can help build a stronger, deeper connection between you.\n" +
            "\n" +
            "By communicating in this way, you\u2019ll also experience a process that lowers stress and supports physical and emotional well-being. If the person you\u2019re talking to is calm, for example, listening in an engaged way will help to calm you, too. Similarly, if the person is agitated, you can help calm them by listening in an attentive way and making the person feel understood.\n" +
            "\n" +
            "If your goal is to fully understand and connect with the other person, listening in an engaged way will often come naturally. If it doesn\u2019t, try the following tips. The more you practice them, the more satisfying and rewarding your interactions with others will become.",

    "How many times have you felt stressed during a disagreement with your spouse, kids, boss, friends, or coworkers and then said or done something you later regretted? If you can quickly relieve stress and return to a calm state, you\u2019ll not only avoid such regrets, but in many cases you\u2019ll also help to calm the other person as well. It\u2019s only when you\u2019re in a calm, relaxed state that you\u2019ll be able to know whether the situation requires a response, or whether the other person\u2019s signals indicate it would be better to remain silent.\n" +
            "\n" +
            "In situations such as a job interview, business presentation, high-pressure meeting, or introduction to a loved one\u2019s family, for example, it\u2019s important to manage your emotions, think on your feet, and effectively communicate under pressure."};

    /**
     * Opens GameApp; the View argument is unused, and the one-View-parameter public form is what a
     * layout onClick attribute needs.
     */
    public void gamezone(View view) {
        startActivity(new Intent(StartConversionLive.this, GameApp.class));
    }

    /**
     * Outside facebook mode StartApp handles the press first, which may show its ad. The activity
     * is then left by starting GirlChating with CLEAR_TOP, which drops activities above an
     * existing GirlChating in the task.
     */
    @Override
    public void onBackPressed() {
        if (!ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            StartAppAd.onBackPressed(this);
        }
        startActivity(new Intent(this, GirlChating.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_chat);


        // The banner slot is shown or hidden from the same isadd check used on the other screens.
        // With isshow false it stays visible but empty.
        RelativeLayout spaceNative = findViewById(R.id.start_native_baner);
        if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            spaceNative.setVisibility(View.GONE);
        } else {
            spaceNative.setVisibility(View.VISIBLE);
            if (ValuesVariavles.isshow) {
                // The banner is created in code and placed with wrap-content size, centred
                // horizontally and pinned to the container's bottom edge.
                Banner startAppBanner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                spaceNative.addView(startAppBanner, bannerParameters);
            }
        }


        // A new Random is made on each onCreate, so re-creating the activity, for example on
        // rotation, can show a different passage.
        Random r = new Random();
        // nextInt with the array length returns 0 to 9 for the ten entries, each equally likely; a
        // return of 3, for example, selects the fourth passage. The array must stay non-empty,
        // since a zero bound makes nextInt throw.
        int i1 = r.nextInt(textarr.length);

        text_chat = findViewById(R.id.text_chat);
        text_chat.setText(textarr[i1]);

        start_chat = findViewById(R.id.start_chat);
        start_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ListGirl is started without extras, and this activity is not finished, so back
                // from ListGirl returns here.
                startActivity(new Intent(StartConversionLive.this, ListGirl.class));
            }
        });

    }
}
