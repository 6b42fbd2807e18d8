/*
 * Shows an image received as the "image2" extra and lets the user pick one of three exams, each
 * tied to a type letter and a form URL. openexam maps the tapped view to that pair, and
 * openexamtest launches ExamWebActivity with the url, type and image. If an interstitial ad is
 * loaded, it is shown first, and the launch happens in the listener's onAdClosed instead. The
 * interstitial is created and loaded in onCreate, so it must exist before any exam view is tapped.
 */
package com.melnotor.scholarship8.Exam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.squareup.picasso.Picasso;
import com.melnotor.scholarship8.R;

public class ExamActivity1 extends AppCompatActivity {

    ImageView imageView2;
    /**
     * Kept so it can be forwarded to ExamWebActivity, which hands it back here when the exam time
     * runs out.
     */
    String image2;
    Button five;
    String examtype;
    String examurl;
    /**
     * Loaded once in onCreate and again after each close, so later exam taps can show an ad again.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam1);

        imageView2 = findViewById(R.id.image2);
        five = findViewById(R.id.five);
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link in whatever app handles it, not inside this screen.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));
                startActivity(intent);
            }

        });

        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.medium_banner_id));
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Only the banner from the layout gets an ad request; the AdView built above is never
        // attached or loaded.
        AdView adView2 = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);

        // Interstitial Ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        //Interstitial Ad end.

        Bundle extras = getIntent().getExtras();
        image2 = extras.getString("image2");
        // Picasso fetches the image asynchronously and fills imageView2 when it arrives.
        Picasso.get().load(image2).into(imageView2);
    }

    public void openexam(View v) {
        // Views other than the three exam ids fall through the switch and nothing opens.
        switch (v.getId()) {
            case R.id.primarytest:
                // The letters "s", "m" and "t" are what ExamWebActivity switches on to choose the
                // time limit.
                examtype = "s";
                examurl = "https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID_PRIMARY/viewform?usp=sf_link";
                openexamtest(examtype,examurl);
                break;
            case R.id.mediumtest:
                examtype = "m";
                examurl = "https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID_MEDIUM/viewform?usp=sf_link";
                openexamtest(examtype,examurl);
                break;
            case R.id.teachertest:
                examtype = "t";
                examurl = "https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID_TEACHER/viewform?usp=sf_link";
                openexamtest(examtype,examurl);
                break;
        }
    }

    /**
     * Parameters are final so the anonymous AdListener below can capture them.
     */
    private void openexamtest(final String examtype, final String examurl) {

        //interstitial ad
        if (mInterstitialAd.isLoaded()) {
            // No exam opens here; onAdClosed starts it once the user dismisses the ad.
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            Intent intent = new Intent(ExamActivity1.this, ExamWebActivity.class);
            intent.putExtra("weburl", examurl);
            intent.putExtra("examtype", examtype);
            intent.putExtra("image2", image2);
            startActivity(intent);
        }

        // The listener is replaced on every call, so onAdClosed opens the exam chosen last.
        // Setting it after show() still works, because onAdClosed fires only when the user closes
        // the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(ExamActivity1.this, ExamWebActivity.class);
                intent.putExtra("weburl", examurl);
                intent.putExtra("examtype", examtype);
                intent.putExtra("image2", image2);
                startActivity(intent);

                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }
}
