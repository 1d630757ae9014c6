/*
 * Shows one advice passage, picked at random from a fixed string array, on a screen that may carry
 * a StartApp banner. onCreate first inflates the layout, then sets up the banner area from the
 * shared ValuesVariavles settings: hidden when isadd equals "facebook" ignoring case, otherwise
 * visible and filled with a banner only when isshow is also true. Last, it draws a random index
 * into textarr and writes that passage into the text view. gamezone has the public void (View)
 * shape that an android:onClick layout attribute calls, and opens GameApp.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.ads.banner.Banner;

import java.util.Random;

import pelteno.facetofacefriend.randomchatlive.AppAdds.GameApp;
import pelteno.facetofacefriend.randomchatlive.AppAdds.ValuesVariavles;
import pelteno.facetofacefriend.randomchatlive.R;

/**
 * Holds no ad object of its own; the only ad here is the banner, set up once per creation.
 */
public class ChatGuideActivity extends AppCompatActivity {
    /**
     * Bound in onCreate after setContentView; it is null before that.
     */
    TextView text_guide;
    /**
     * Six passages; the "+" joins inside the third and fifth entries build single strings, so they
     * add no entries. The random pick in onCreate reads the array length at that moment, so adding
     * or removing a passage needs no other change.
     */
    public String[] textarr = {"Always remember relationships grow as you communicate with your partner or friend regularly girls chat, meetups, kitty parties are any girls dream to have. To be the star of the show, be the in-thing, know all that is famous and trending. But not having someone to share all the fun, excitement and gossip around the town would make you feel like a total bummer. Worry not as we have a fix for all this. \n\tOn TWS you can enjoy having a random chat with strangers. You can talk to random strangers online without the fear of being judged. Random chat with strangers also gives you the opportunity to practice having a chat with real people. Users also have the option to join TWS Social Community where thousands of users are regulary chatting on various topics and posts. Besides, if you don’t want to join the platform forever but would just like to talk to a girl online as a visitor without the inconvenience of having to add a password, we treasure your personal space you can always participate entirely anonymously without even entering your email.", "Chat with girls online about interests and activities that you might share with each other, make new connections with people and find new interesting activities to explore and do lots more. False statements don’t usually work here so the best approach is to be honest and build an interest in each other’s conversation about the interests and activities they practice. If you find common interests then relating to their activities shouldn’t be a dilemma and you can make lengthy conversations discussing the details and experiences you have had while practicing the shared activities in order to maintain a healthy flow of comments. Join our online chatrooms community, chat in real time, express your creativity with females. Although when you are not talking about a shared activity, you should be a patient listener and take an interest in the other person’s conversation plus there are always hundreds of questions you can ask to show your genuine interest and attention in the conversation.", "Are you single and looking for love? Are you finding it hard to meet the right person? When you’re having trouble finding a love connection, it’s all too easy to become discouraged or buy into the destructive myths out there about dating and relationships.\n\n" +
            "Life as a single person offers many rewards, such as being free to pursue your own hobbies and interests, learning how to enjoy your own company, and appreciating the quiet moments of solitude. However, if you’re ready to share your life with someone and want to build a lasting, worthwhile relationship, life as a single person can also seem frustrating.", "For many of us, our emotional baggage can make finding the right romantic partner a difficult journey. Perhaps you grew up in a household where there was no role model of a solid, healthy relationship and you doubt that such a thing even exists. Or maybe your dating history consists only of brief flings and you don’t know how to make a relationship last. You could be attracted to the wrong type of person or keep making the same bad choices over and over, due to an unresolved issue from your past. Or maybe you’re not putting yourself in the best environments to meet the right person, or that when you do, you don’t feel confident enough.", "What does the future hold? That’s a question everyone, worldwide is asking at the moment and there no clear answers. There are two things that seem likely though:\n\n" +
            "Firstly, even after the lockdown lifts and we return to the office, social distancing and safety precautions will be in place for some time to come. Meeting rooms will see less use, open plan offices will be forced to spread out so I think we will see more video calls conducted from the desktop going forward.\n\n" +
            "Secondly, we won’t ever quiet return to normal. I think that’s safe to say as we have learned new habits, new ways of working & communicating and we have familiarised ourselves with new tools and techniques.\n\n" +
            "As we always have, we will take those adaptations and develop new ones to adjust to the new normal post-lockdown. Its clear that homeworking is here to stay for many as enterprises have had to, or are planning to change infrastructure to support their remote workers. Unified collaboration strategy now very much factors remote work and remote collaboration as part of it’s strategy.", "Chat with girls online about interests and activities that you might share with each other, make new connections with people and find new interesting activities to explore and do lots more. False statements don’t usually work here so the best approach is to be honest and build an interest in each other’s conversation about the interests and activities they practice. If you find common interests then relating to their activities shouldn’t be a dilemma and you can make lengthy conversations discussing the details and experiences you have had while practicing the shared activities in order to maintain a healthy flow of comments. Join our online chatrooms community, chat in real time, express your creativity with females. Although when you are not talking about a shared activity, you should be a patient listener and take an interest in the other person’s conversation plus there are always hundreds of questions you can ask to show your genuine interest and attention in the conversation. Looking for sexy girl live chat, VJ Dance Show talk.hear are some hot girl that you have to follow on"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, since the lookups search this layout and return
        // null without it.
        setContentView(R.layout.chat_guide_page);
        RelativeLayout startBannerLayout = findViewById(R.id.start_native_baner);
        // equalsIgnoreCase means "Facebook" or "FACEBOOK" also hide the banner area.
        if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            startBannerLayout.setVisibility(View.GONE);
        } else {
            // The container is made visible even when isshow is false, and then it stays empty
            // because no banner is added.
            startBannerLayout.setVisibility(View.VISIBLE);

            if (ValuesVariavles.isshow) {
                // Built in code with this activity as context and added as a child of
                // start_native_baner, not declared in the layout.
                Banner startAppBanner = new Banner(this);
                // WRAP_CONTENT in both directions lets the banner keep its own size, while the two
                // rules below center it across and pin it to the bottom of the container.
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                startBannerLayout.addView(startAppBanner, bannerParameters);
            }
        }
        // Nothing is saved in savedInstanceState, so each onCreate, including one after a
        // rotation, may show a different passage.
        Random random = new Random();
        // nextInt(n) returns 0 to n-1, so with six passages val is 0..5 and the index below is
        // always in range; an empty array would make nextInt throw IllegalArgumentException.
        int val = random.nextInt(textarr.length);
        text_guide = findViewById(R.id.text_guide);
        // setText replaces whatever text the layout declared for text_guide.
        text_guide.setText(textarr[val]);
    }
    /**
     * Starts GameApp on top of this screen; this activity is not finished.
     */
    public void gamezone(View view) {
        Intent intent = new Intent(this, GameApp.class);
        startActivity(intent);
    }
}
