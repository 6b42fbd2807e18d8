/*
 * Shows a daily practice-test screen in which each subject button opens one web form, chosen by
 * today's day of the month, by passing its address to WebActivityDiwali under the extra "weburl".
 * onCreate binds the views, starts the banner and interstitial ad loads and writes the date label.
 * onStart and onStop add and remove a realtime-database listener on the "exam" node, which shows
 * or hides a featured test image and name. A tap runs openweb, which builds that subject's address
 * list and hands it to openwebmethod. If an interstitial is ready it is shown first and the form
 * opens when it closes; otherwise the form opens at once.
 */
package com.melnotor.scholarship8.diwali;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.melnotor.scholarship8.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen state shared by the lifecycle methods, the click handler, the database callback and the
 * ad callback. All of these run on the main thread, so the fields are read and written without
 * locking.
 */
public class diwali_abhyas extends AppCompatActivity {
    Date date2;
    /**
     * One interstitial is reused across taps. It is loaded in onCreate, shown by openwebmethod
     * when ready, and loaded again in onAdClosed, because a shown interstitial must be loaded anew
     * before it can be shown a second time.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Replaced on every onStart and read by onStop. The Android lifecycle always runs onStart
     * before onStop, so onStop never sees it unset.
     */
    DatabaseReference mreference;
    /**
     * Holds the exact object returned by addValueEventListener, because removeEventListener only
     * detaches a listener when it gets that same object.
     */
    ValueEventListener examListener;
    ImageView imageView;
    TextView testnameView;
    /**
     * Saved on every tap because onAdClosed runs later, after openweb has returned, and switches
     * on it. Its single default branch means every id takes the same path.
     */
    int tappedViewId;
    /**
     * Overwritten with a fresh array on each subject tap. openwebmethod and its ad listener read
     * their own parameter of the same name, which refers to the array passed in.
     */
    String[] urlList;
    TextView cDate;
    /**
     * Rebuilt on each tap and each ad close, so the chosen day is the day of that event, not the
     * day the screen was created.
     */
    private Calendar calendar;
    private Calendar calendar1;
    /**
     * Recreated alongside calendar. The "dd" pattern always yields two digits, from "01" to "31".
     */
    private SimpleDateFormat dayFormat;
    private SimpleDateFormat dateFormat;
    /**
     * dateText is the label built once in onCreate. day is the two-digit day string last computed
     * to pick an address, for example "09" on the ninth.
     */
    String dateText, day;

    /**
     * Runs once per instance, before onStart registers the database listener. This ensures
     * imageView and testnameView are bound before the first snapshot tries to update them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id used here and in openweb. findViewById returns null for
        // a missing id, and the next call on that view would throw a NullPointerException.
        setContentView(R.layout.diwali_abhyas);
        // Bound here so the database callback in onStart can fill it with the featured test image
        // or hide it.
        imageView = findViewById(R.id.image);
        // Receives the featured test name, or is hidden, from the same callback.
        testnameView = findViewById(R.id.testname);


        AdView adView = new AdView(this);
        // Sets the banner size and unit id taken from a string resource on this code-built view.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.medium_banner_id));
        // Initialization is given an empty completion callback. The ad requests below are issued
        // straight after it rather than from inside that callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner that is loaded comes from the layout, so its size and unit id are set in the
        // layout rather than in this method.
        AdView mAdView = findViewById(R.id.adView);
        // A request built with no extra targeting or keywords.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once. The banner fills in when the ad response arrives, and the screen
        // works the same if none does.
        mAdView.loadAd(adRequest);
        //inter ad starts
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.inter_diwali));
        // Loading starts here so that an ad may be ready by the first tap. Until one is ready,
        // taps open the form directly.
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Text view that shows the day label computed just below.
        cDate = findViewById(R.id.diwali_date);
        // Captures the current moment once. The label does not change afterwards, even if the
        // screen stays open past midnight.
        calendar1 = Calendar.getInstance();
        // Only the two ASCII letters "dd" are pattern letters. SimpleDateFormat copies the other
        // characters, including the non-ASCII letters, spaces and digits, as literal text. For
        // example, on the third of the month the label begins with "03", followed by the fixed
        // text.
        dateFormat = new SimpleDateFormat("dd नोव्हेंबर 2020");
        // Formats the captured time with the pattern above, in the default time zone.
        dateText = dateFormat.format(calendar1.getTime());
        // Debug log of the built label under the tag "Time", useful for checking the pattern
        // output.
        Log.d("Time", "The time=" + dateText);
        // Set once here; nothing else in the class writes to this label.
        cDate.setText(dateText);

    } //oncreate ends

    /**
     * Registers the database listener each time the screen becomes visible, paired with its
     * removal in onStop.
     */
    @Override
    protected void onStart() {
        // The superclass call comes first, as Android requires for lifecycle overrides.
        super.onStart();
        // The listener is added on each onStart and removed on each onStop. It fires once with the
        // current data and again after every change under exam while it stays registered.
        mreference = FirebaseDatabase.getInstance().getReference().child("exam");
        // The snapshot covers the whole "exam" node, so toggle, imageurl and testname below are
        // read as its direct children.
        examListener = mreference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // getValue(Integer.class) converts the stored number to an Integer, which is then
                // unboxed into the int toggle.
                int toggle = dataSnapshot.child("toggle").getValue(Integer.class);
                // Only a toggle of exactly 1 shows the featured test. A toggle of 0, or any other
                // number, hides both views.
                if (toggle == 1) {

                    // The image address is read as a string and handed to Picasso below.
                    String imageurl = dataSnapshot.child("imageurl").getValue(String.class);
                    // The test name is read as a string and shown as is in testnameView.
                    String testname = dataSnapshot.child("testname").getValue(String.class);
                    // The text is set before the view becomes visible, so the old text does not
                    // flash on screen when the view is shown.
                    testnameView.setText(testname);
                    // Both views are turned visible on every snapshot with toggle 1. This undoes a
                    // GONE left by an earlier snapshot in which the toggle was off.
                    imageView.setVisibility(View.VISIBLE);
                    testnameView.setVisibility(View.VISIBLE);
                    // Picasso downloads the image in the background and sets it on imageView when
                    // ready, so the view can be visible for a moment before its picture appears.
                    // Each new snapshot starts a fresh load with the latest address.
                    Picasso.get().load(imageurl).into(imageView);
                } else {
                    // GONE, unlike INVISIBLE, also removes the views from layout, so the rest of
                    // the screen closes up the space they took.
                    imageView.setVisibility(View.GONE);
                    testnameView.setVisibility(View.GONE);

                }

            }

            // Called when the read is refused or fails, for example when database rules deny
            // access. No snapshot arrives in that case.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Only a short toast is shown. The image and name views keep whatever state the
                // last successful snapshot gave them.
                Toast.makeText(diwali_abhyas.this, "Opsss.... Something is wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Each list is indexed by the current day of the month
    public void openweb(View v) {
        // Stored before the switch so the ad-closed callback, which runs after this method
        // returns, still knows which view was tapped.
        tappedViewId = v.getId();
        // A view id not matched by any case does nothing. The dapps case opens its page without
        // the ad path, and every other case builds a list and calls openwebmethod.
        switch (v.getId()) {
            // Entries repeat with a period of six from position 1. Days 1, 7, 13, 19, 25 and 31
            // all open the same form, as do days 2, 8, 14, 20 and 26.
            case R.id.dbhugol:
                //set url
                urlList = new String[]{
                        "https://docs.google.com/forms/d/e/1FAIpQLSe6n5rSJh0yKxsuCLvWViTakusr38U8H73IX3fUB7Yd3xSsew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe6n5rSJh0yKxsuCLvWViTakusr38U8H73IX3fUB7Yd3xSsew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpAOYEJQ4ESBx2kXNDMLLIPKmr0uPY8Ft7RuLkw1Y6viKLlA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSezu-DTf_zKx8dtH_H6fltkOTs0G0ctifo1GnQaqJ7rp3JowA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeB76iRbxQX4WWk1kdM1zU0hF_S3meyCEtAoTqZSsGzIZnfsA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7rO3vlQ7w9XOcIb7WK1PU1ZmXdCi5HNW76A8pp4B8Fv1BGA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeNJ7vZbt7K9Crieg0O3lZPgoWVPaER5MmfQFASb8TGdJXr8w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe6n5rSJh0yKxsuCLvWViTakusr38U8H73IX3fUB7Yd3xSsew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpAOYEJQ4ESBx2kXNDMLLIPKmr0uPY8Ft7RuLkw1Y6viKLlA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSezu-DTf_zKx8dtH_H6fltkOTs0G0ctifo1GnQaqJ7rp3JowA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeB76iRbxQX4WWk1kdM1zU0hF_S3meyCEtAoTqZSsGzIZnfsA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7rO3vlQ7w9XOcIb7WK1PU1ZmXdCi5HNW76A8pp4B8Fv1BGA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeNJ7vZbt7K9Crieg0O3lZPgoWVPaER5MmfQFASb8TGdJXr8w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe6n5rSJh0yKxsuCLvWViTakusr38U8H73IX3fUB7Yd3xSsew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpAOYEJQ4ESBx2kXNDMLLIPKmr0uPY8Ft7RuLkw1Y6viKLlA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSezu-DTf_zKx8dtH_H6fltkOTs0G0ctifo1GnQaqJ7rp3JowA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeB76iRbxQX4WWk1kdM1zU0hF_S3meyCEtAoTqZSsGzIZnfsA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7rO3vlQ7w9XOcIb7WK1PU1ZmXdCi5HNW76A8pp4B8Fv1BGA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeNJ7vZbt7K9Crieg0O3lZPgoWVPaER5MmfQFASb8TGdJXr8w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe6n5rSJh0yKxsuCLvWViTakusr38U8H73IX3fUB7Yd3xSsew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpAOYEJQ4ESBx2kXNDMLLIPKmr0uPY8Ft7RuLkw1Y6viKLlA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSezu-DTf_zKx8dtH_H6fltkOTs0G0ctifo1GnQaqJ7rp3JowA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeB76iRbxQX4WWk1kdM1zU0hF_S3meyCEtAoTqZSsGzIZnfsA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7rO3vlQ7w9XOcIb7WK1PU1ZmXdCi5HNW76A8pp4B8Fv1BGA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeNJ7vZbt7K9Crieg0O3lZPgoWVPaER5MmfQFASb8TGdJXr8w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe6n5rSJh0yKxsuCLvWViTakusr38U8H73IX3fUB7Yd3xSsew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpAOYEJQ4ESBx2kXNDMLLIPKmr0uPY8Ft7RuLkw1Y6viKLlA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSezu-DTf_zKx8dtH_H6fltkOTs0G0ctifo1GnQaqJ7rp3JowA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeB76iRbxQX4WWk1kdM1zU0hF_S3meyCEtAoTqZSsGzIZnfsA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7rO3vlQ7w9XOcIb7WK1PU1ZmXdCi5HNW76A8pp4B8Fv1BGA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeNJ7vZbt7K9Crieg0O3lZPgoWVPaER5MmfQFASb8TGdJXr8w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe6n5rSJh0yKxsuCLvWViTakusr38U8H73IX3fUB7Yd3xSsew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpAOYEJQ4ESBx2kXNDMLLIPKmr0uPY8Ft7RuLkw1Y6viKLlA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSezu-DTf_zKx8dtH_H6fltkOTs0G0ctifo1GnQaqJ7rp3JowA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeB76iRbxQX4WWk1kdM1zU0hF_S3meyCEtAoTqZSsGzIZnfsA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7rO3vlQ7w9XOcIb7WK1PU1ZmXdCi5HNW76A8pp4B8Fv1BGA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeNJ7vZbt7K9Crieg0O3lZPgoWVPaER5MmfQFASb8TGdJXr8w/viewform?usp=sf_link"};
                // The array goes in as an argument. The listener set inside openwebmethod captures
                // that argument, so the form opened after an ad closes comes from the list built
                // on that same tap.
                openwebmethod(urlList);

                // Without the break, control would fall into the next case, overwrite urlList and
                // call openwebmethod a second time for another subject.
                break; //url  end
            // The first twenty-seven entries give the days up to 26 their own forms. From position
            // 27 the list starts over at position 1, so day 27 opens day 1's form and day 28 opens
            // day 2's.
            case R.id.dganittest:
                //set url
                urlList = new String[]{
                        "https://docs.google.com/forms/d/e/1FAIpQLSfbp2RmdrHxmLX6lhv3dggK-9hO-MCD6BzqgIPlHRmeIwM2BA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfbp2RmdrHxmLX6lhv3dggK-9hO-MCD6BzqgIPlHRmeIwM2BA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdWP_exlOB5Uk8Teg1tpXTYlwkAg2L4v0zu5AlHHF4qlCWVKg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfx9c864ob23yqSvZMfRr69w-qNSkAVwCGrSmWG_U5-THhrUg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7UYpM1yTqPP_5kSxi3nrf4nEr0Qdo_8_N1qTQxw6jP8BmJA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSchwpT-cWLsizFj4TRTYh3bHpNGTBHISSz2OLR8aaMkMzYbfg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeNiuPvx6B4Zu0RHTK2qOKiqcexBUulHuLNAwIwfZCVE9EwrQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSesSDWlZqLqFnw3SFZM9ijVJIBxrxZFEwdF1wcSoqI-0I23TQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfoIbac-JaYyrFQzaqyVZpvKyyY-VQ7bQBsz1oUFxjT7nDeUg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeD01pipByFx8J5PCejJj8aMpDh4Hy54Jmjui9lbIurIUlR0A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7jXv5dZkrqOpgbDkIGDW2JgzItkIJmFi-pDJY4Icn92jXIg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdM2gLw_9Ek4wP--IlCr71gTf3zLiiTEmy-wRPpyh_-73_OJw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe6l9MymxLkZV9Po0k1TbBKzSRY_LUtAl_QlsJ2kIg3GfRFQg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScqH1AlklZF-PpPlD5-lv9dRZbBKWjUha2X_OGJ2CNiauXs0w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSc6_tDAuyGGsxIAVxWtS7i1fKN0vo5st7QKrF_7UXiBWz9v9Q/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf4QPIQbzYLdqDJq7UYh8sFPgwChjsqhNNl0S-oDg_7nYMC6g/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdqz3ymsH4xH7ORYjxVJxQI1PfLMZ6NI-i_kX8yJcUgvz5IxA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf4f-8r1eyQ1S_rsVF5TbQmXHwmDK8_3p_C6kc98_c3RVIPAw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfx5a_DVhjFd33YznmeKA-dxSslyhCMs1-HcK_utEgt5J0CAw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdSvu4qN4t0qndRRlgZFc47l1BOG8c1JqBR1bmuYrLVb2_Msg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSc895M5BsuWQ9STfhgPirF9DBOFjBfF3biJsiASX0rkiRQytg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdvEjET17c-vu7wUjjZrsmhPBN0JRjztWAY9tL8IYXMWCQ1aA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScjCrNtkyUSBMsi-b-tyyfKrmPn8KNMH0fYU8cCAAcVJBesGQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf2122bMss4ExNsYE9Fxns08GSHr-oz7F6JKChaF9bMr9CWmw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdw_jgPp6mLHQ4q-fGEq-VNZEsVbVlqQ9dlyR5W2Ck2aePpLg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSffcz0CAD7ySdPUs6lJcUnIzp5mDs-MaK87na7fAclyfTkAyg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdRjhn-yWxjF2kqt8Xv6YCgq5RsF047Tvlfd1M0Nk3JLS-PZQ/viewform?usp=sf_link",

                        "https://docs.google.com/forms/d/e/1FAIpQLSfbp2RmdrHxmLX6lhv3dggK-9hO-MCD6BzqgIPlHRmeIwM2BA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdWP_exlOB5Uk8Teg1tpXTYlwkAg2L4v0zu5AlHHF4qlCWVKg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfx9c864ob23yqSvZMfRr69w-qNSkAVwCGrSmWG_U5-THhrUg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7UYpM1yTqPP_5kSxi3nrf4nEr0Qdo_8_N1qTQxw6jP8BmJA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSchwpT-cWLsizFj4TRTYh3bHpNGTBHISSz2OLR8aaMkMzYbfg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeNiuPvx6B4Zu0RHTK2qOKiqcexBUulHuLNAwIwfZCVE9EwrQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSesSDWlZqLqFnw3SFZM9ijVJIBxrxZFEwdF1wcSoqI-0I23TQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfoIbac-JaYyrFQzaqyVZpvKyyY-VQ7bQBsz1oUFxjT7nDeUg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeD01pipByFx8J5PCejJj8aMpDh4Hy54Jmjui9lbIurIUlR0A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd7jXv5dZkrqOpgbDkIGDW2JgzItkIJmFi-pDJY4Icn92jXIg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdM2gLw_9Ek4wP--IlCr71gTf3zLiiTEmy-wRPpyh_-73_OJw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe6l9MymxLkZV9Po0k1TbBKzSRY_LUtAl_QlsJ2kIg3GfRFQg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScqH1AlklZF-PpPlD5-lv9dRZbBKWjUha2X_OGJ2CNiauXs0w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSc6_tDAuyGGsxIAVxWtS7i1fKN0vo5st7QKrF_7UXiBWz9v9Q/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf4QPIQbzYLdqDJq7UYh8sFPgwChjsqhNNl0S-oDg_7nYMC6g/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdqz3ymsH4xH7ORYjxVJxQI1PfLMZ6NI-i_kX8yJcUgvz5IxA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf4f-8r1eyQ1S_rsVF5TbQmXHwmDK8_3p_C6kc98_c3RVIPAw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfx5a_DVhjFd33YznmeKA-dxSslyhCMs1-HcK_utEgt5J0CAw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdSvu4qN4t0qndRRlgZFc47l1BOG8c1JqBR1bmuYrLVb2_Msg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSc895M5BsuWQ9STfhgPirF9DBOFjBfF3biJsiASX0rkiRQytg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdvEjET17c-vu7wUjjZrsmhPBN0JRjztWAY9tL8IYXMWCQ1aA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScjCrNtkyUSBMsi-b-tyyfKrmPn8KNMH0fYU8cCAAcVJBesGQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf2122bMss4ExNsYE9Fxns08GSHr-oz7F6JKChaF9bMr9CWmw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdw_jgPp6mLHQ4q-fGEq-VNZEsVbVlqQ9dlyR5W2Ck2aePpLg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSffcz0CAD7ySdPUs6lJcUnIzp5mDs-MaK87na7fAclyfTkAyg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdRjhn-yWxjF2kqt8Xv6YCgq5RsF047Tvlfd1M0Nk3JLS-PZQ/viewform?usp=sf_link"};
                // For any day from 27 to 31, the entry at position d equals the one at d − 26. For
                // example, on day 30 the form shown is the one day 4 gets.
                openwebmethod(urlList);

                // Stops here so the next subject's list does not replace this one before it is
                // used.
                break; //url  end
            // Entries cycle every eight positions from position 1, so days 1, 9 and 17 share a
            // form. Positions 25 and 26 hold the same address, so days 25 and 26 both open it and
            // later days move one step along the cycle.
            case R.id.dhindi1:
                //set url
                urlList = new String[]{
                        "https://docs.google.com/forms/d/e/1FAIpQLSfARFG-_cn5BoPyaWEMkpSjXIb_xDpaC87dzNc2NIQyPhVctQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfARFG-_cn5BoPyaWEMkpSjXIb_xDpaC87dzNc2NIQyPhVctQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeINKUgN2JRQS6ISZZDO_Xmvleq9cL1imjvykXGjf2qb8TB1A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdi2IiBJ6YuBg1ZhIwn0o8lKnkCkNilYmp1tBi5WIV7ZAIg_A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSelk6ZDkMLK_ZX5lRozVyZ5QNJgXhodlJtQfrf6k7dpVLXBrA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScWvhhLyPllRtGJQYFVJxBPArgtybXDkDh4QRYRJbvGqqtT5w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe5TB5dblTkqnVNt6BeMWRF1nS0TfhYFVkuJ66YtFFqmM-yfw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSds1SNjbSF4PH8ulbR-jphBJhB6HPkX27M7U_SX8L2Bkml5bQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd2MrQmoXaHZW5Rrhi6U0fGoftQBOO_QQ8Zl5I0YUEXKdLQRg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfARFG-_cn5BoPyaWEMkpSjXIb_xDpaC87dzNc2NIQyPhVctQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeINKUgN2JRQS6ISZZDO_Xmvleq9cL1imjvykXGjf2qb8TB1A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdi2IiBJ6YuBg1ZhIwn0o8lKnkCkNilYmp1tBi5WIV7ZAIg_A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSelk6ZDkMLK_ZX5lRozVyZ5QNJgXhodlJtQfrf6k7dpVLXBrA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScWvhhLyPllRtGJQYFVJxBPArgtybXDkDh4QRYRJbvGqqtT5w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe5TB5dblTkqnVNt6BeMWRF1nS0TfhYFVkuJ66YtFFqmM-yfw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSds1SNjbSF4PH8ulbR-jphBJhB6HPkX27M7U_SX8L2Bkml5bQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd2MrQmoXaHZW5Rrhi6U0fGoftQBOO_QQ8Zl5I0YUEXKdLQRg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfARFG-_cn5BoPyaWEMkpSjXIb_xDpaC87dzNc2NIQyPhVctQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeINKUgN2JRQS6ISZZDO_Xmvleq9cL1imjvykXGjf2qb8TB1A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdi2IiBJ6YuBg1ZhIwn0o8lKnkCkNilYmp1tBi5WIV7ZAIg_A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSelk6ZDkMLK_ZX5lRozVyZ5QNJgXhodlJtQfrf6k7dpVLXBrA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScWvhhLyPllRtGJQYFVJxBPArgtybXDkDh4QRYRJbvGqqtT5w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe5TB5dblTkqnVNt6BeMWRF1nS0TfhYFVkuJ66YtFFqmM-yfw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSds1SNjbSF4PH8ulbR-jphBJhB6HPkX27M7U_SX8L2Bkml5bQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd2MrQmoXaHZW5Rrhi6U0fGoftQBOO_QQ8Zl5I0YUEXKdLQRg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfARFG-_cn5BoPyaWEMkpSjXIb_xDpaC87dzNc2NIQyPhVctQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfARFG-_cn5BoPyaWEMkpSjXIb_xDpaC87dzNc2NIQyPhVctQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeINKUgN2JRQS6ISZZDO_Xmvleq9cL1imjvykXGjf2qb8TB1A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdi2IiBJ6YuBg1ZhIwn0o8lKnkCkNilYmp1tBi5WIV7ZAIg_A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSelk6ZDkMLK_ZX5lRozVyZ5QNJgXhodlJtQfrf6k7dpVLXBrA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScWvhhLyPllRtGJQYFVJxBPArgtybXDkDh4QRYRJbvGqqtT5w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe5TB5dblTkqnVNt6BeMWRF1nS0TfhYFVkuJ66YtFFqmM-yfw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSds1SNjbSF4PH8ulbR-jphBJhB6HPkX27M7U_SX8L2Bkml5bQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd2MrQmoXaHZW5Rrhi6U0fGoftQBOO_QQ8Zl5I0YUEXKdLQRg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfARFG-_cn5BoPyaWEMkpSjXIb_xDpaC87dzNc2NIQyPhVctQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeINKUgN2JRQS6ISZZDO_Xmvleq9cL1imjvykXGjf2qb8TB1A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdi2IiBJ6YuBg1ZhIwn0o8lKnkCkNilYmp1tBi5WIV7ZAIg_A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSelk6ZDkMLK_ZX5lRozVyZ5QNJgXhodlJtQfrf6k7dpVLXBrA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScWvhhLyPllRtGJQYFVJxBPArgtybXDkDh4QRYRJbvGqqtT5w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe5TB5dblTkqnVNt6BeMWRF1nS0TfhYFVkuJ66YtFFqmM-yfw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSds1SNjbSF4PH8ulbR-jphBJhB6HPkX27M7U_SX8L2Bkml5bQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd2MrQmoXaHZW5Rrhi6U0fGoftQBOO_QQ8Zl5I0YUEXKdLQRg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfARFG-_cn5BoPyaWEMkpSjXIb_xDpaC87dzNc2NIQyPhVctQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeINKUgN2JRQS6ISZZDO_Xmvleq9cL1imjvykXGjf2qb8TB1A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdi2IiBJ6YuBg1ZhIwn0o8lKnkCkNilYmp1tBi5WIV7ZAIg_A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSelk6ZDkMLK_ZX5lRozVyZ5QNJgXhodlJtQfrf6k7dpVLXBrA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScWvhhLyPllRtGJQYFVJxBPArgtybXDkDh4QRYRJbvGqqtT5w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe5TB5dblTkqnVNt6BeMWRF1nS0TfhYFVkuJ66YtFFqmM-yfw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSds1SNjbSF4PH8ulbR-jphBJhB6HPkX27M7U_SX8L2Bkml5bQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd2MrQmoXaHZW5Rrhi6U0fGoftQBOO_QQ8Zl5I0YUEXKdLQRg/viewform?usp=sf_link",

                };
                // Passes this subject's array. openwebmethod either uses it at once or keeps it
                // for the ad-closed callback.
                openwebmethod(urlList);

                // Ends this case before the next subject's list is built.
                break; //url  end
            // Entries cycle every twelve positions from position 1. Days 1, 13 and 25 open the
            // same form, and day 14 matches day 2.
            case R.id.dmarathitest:
                //set url
                urlList = new String[]{
                        "https://docs.google.com/forms/d/e/1FAIpQLSdvDrN1aDzcYZEVc6CptM5eEjyOFj0WDiJmz9pLhjxfOSzmRA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdvDrN1aDzcYZEVc6CptM5eEjyOFj0WDiJmz9pLhjxfOSzmRA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScCp-QpVMWoDrwIZzedqOfCLG94GE0AlJknZxUWxcLHMJhEeQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfMzK8akhHwtLnASPKwit00ptgw-Z3xJMigi1JOPJMHRmDAUQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe8p6S6DfhzxMAek2LNvZVfJNl07Zq8U5nu1hwBu5eV6zak4w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf9J5nTT28VO2MqqX70OkkrPBmw53NwibZ-LMd1QcuFjRNNpA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfGfxgEjrRb5iW-vgGELnh_OxeS8uq-if5owkzURXRbCMQSnQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd1RR4QNr4MKCsUCuM43kRzlHpEm3Sq4Iom1a1-CqDcxbELiw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfgCW4D3Lh3K2kwlaheuGSVXfBP8hETFU5Jv4vIhpM3QK13Lw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdidBHWFacal6-aqDEtwiLi_6BCbh8VSpuA8pWJxavyFONdww/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScJAG2-MLaWDA2-vl0RejsCzc2shMNRtJ53pD1vEa1YOQRzbA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSegx3pT3N_VClRAWE2BiyMpcfdV88DduPLyX0wOes-aN-ZNew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfo7OwyxsnE_fcPXKPk5A1GSqZYXb29sF3lzUJeceVnQpvgUw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdvDrN1aDzcYZEVc6CptM5eEjyOFj0WDiJmz9pLhjxfOSzmRA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScCp-QpVMWoDrwIZzedqOfCLG94GE0AlJknZxUWxcLHMJhEeQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfMzK8akhHwtLnASPKwit00ptgw-Z3xJMigi1JOPJMHRmDAUQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe8p6S6DfhzxMAek2LNvZVfJNl07Zq8U5nu1hwBu5eV6zak4w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf9J5nTT28VO2MqqX70OkkrPBmw53NwibZ-LMd1QcuFjRNNpA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfGfxgEjrRb5iW-vgGELnh_OxeS8uq-if5owkzURXRbCMQSnQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd1RR4QNr4MKCsUCuM43kRzlHpEm3Sq4Iom1a1-CqDcxbELiw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfgCW4D3Lh3K2kwlaheuGSVXfBP8hETFU5Jv4vIhpM3QK13Lw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdidBHWFacal6-aqDEtwiLi_6BCbh8VSpuA8pWJxavyFONdww/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScJAG2-MLaWDA2-vl0RejsCzc2shMNRtJ53pD1vEa1YOQRzbA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSegx3pT3N_VClRAWE2BiyMpcfdV88DduPLyX0wOes-aN-ZNew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfo7OwyxsnE_fcPXKPk5A1GSqZYXb29sF3lzUJeceVnQpvgUw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdvDrN1aDzcYZEVc6CptM5eEjyOFj0WDiJmz9pLhjxfOSzmRA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScCp-QpVMWoDrwIZzedqOfCLG94GE0AlJknZxUWxcLHMJhEeQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfMzK8akhHwtLnASPKwit00ptgw-Z3xJMigi1JOPJMHRmDAUQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe8p6S6DfhzxMAek2LNvZVfJNl07Zq8U5nu1hwBu5eV6zak4w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf9J5nTT28VO2MqqX70OkkrPBmw53NwibZ-LMd1QcuFjRNNpA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfGfxgEjrRb5iW-vgGELnh_OxeS8uq-if5owkzURXRbCMQSnQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd1RR4QNr4MKCsUCuM43kRzlHpEm3Sq4Iom1a1-CqDcxbELiw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfgCW4D3Lh3K2kwlaheuGSVXfBP8hETFU5Jv4vIhpM3QK13Lw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdidBHWFacal6-aqDEtwiLi_6BCbh8VSpuA8pWJxavyFONdww/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScJAG2-MLaWDA2-vl0RejsCzc2shMNRtJ53pD1vEa1YOQRzbA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSegx3pT3N_VClRAWE2BiyMpcfdV88DduPLyX0wOes-aN-ZNew/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfo7OwyxsnE_fcPXKPk5A1GSqZYXb29sF3lzUJeceVnQpvgUw/viewform?usp=sf_link"};
                // Hands over the list so the day index picks one entry from it, now or after the
                // ad closes.
                openwebmethod(urlList);

                // Keeps control from falling into the next subject's case.
                break; //url  end
            // Positions 1 to 22 differ. From position 23 the list repeats from position 1, so day
            // 23 opens day 1's form and day 24 opens day 2's, the entry for day d being the one at
            // d − 22.
            case R.id.dscience:
                //set url
                urlList = new String[]{
                        "https://docs.google.com/forms/d/e/1FAIpQLSe5pvtlfxImdDTB852qsPF4XxdTt8hnRG9A76wDjRff-7iUPg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe5pvtlfxImdDTB852qsPF4XxdTt8hnRG9A76wDjRff-7iUPg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd6TIKJlpTr2-OZjOYRDUmvSvK3ByqWXz9jpGb2CzQd73NyGQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdhxbyZjBtfWu6zVQ9BaanPqFFTshbJ7yxn74vlXHqANqB3xQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScEdlcyt6P5d-Ns1SDfyOngVId708Rt1zYgevj3Ae0ozTPZYg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeK0gARN8x2Qnj6Hlc9UpA5Ab88MvX_fy-54aB-4p9WO8Q3qQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdEfY6YUTHJTjKzVP8_m7nlKxrCr5uLZrKsHydiUXS0nqvT7w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSem2CkpVXoio6K3KQ228qbI4E-2B7HSCq_QHkNT3ZbYEff4GA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd18l9GvH4y5juAkVz1O201iCbRYk_TIVz-mC-N9Iy9JO6bHw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScvbXcg87M9DNyjGDfMJOoLuqoTZL_-lf0hjyDp1AOOaLMA7Q/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe1pjhI8BIqjZKGpViHO_-g-_UhrYt1JKzWBrAHEO-S2fnnLg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeAoID-2xuumIJ7whui2UWFvcguzZ9RHSipY_E_K_QppHdnCg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeHjkq7a2NubOr-m9XqRycm9D24GGmmmW2TaEca7zHxe-agmQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSccaNhDbdOUG1BLShyXxzeYdUYFNx3n957WcQDU3W9387gtkQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScBhrP_LRAclNMX47LVTRXe_0JqoevkLp7b7EcwwHK2agl5Dw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSelnLcxvkO2ZitS37L37kewqZRITtHRESVArWqcKvX0NaUbgg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe2ckW_nwpcOxV3RF9-y1793wFdGoUlU8_84Lwh5kxU1HdgBA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSccu0hUhjGkZe5auYTS0GJmPTFjNuzlT3NAnKiah5AHUT8eqA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfHWfZlii4h8MIHDa8MBkFsTqJm0fLPPeolYL-IZWmm10RkhA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSc0Ab9Ka3SE6-DIlmNyyUn7vgGMibSUQq04kXF5HPzDcJzbKQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScVFaffDZ_LKZ99oEt2G_m3n_imaNz2-jDxqNCGNbLOaUBayg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSckXv4f4BRXQ6ZzENPQVAmUlkaC8WnMEyeKgDcZdOiTPoGjPQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeZrjAc69l2XJNT-y0KDIg8kOF-Jtp-vzsTJRvXgbP3uGM50Q/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe5pvtlfxImdDTB852qsPF4XxdTt8hnRG9A76wDjRff-7iUPg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd6TIKJlpTr2-OZjOYRDUmvSvK3ByqWXz9jpGb2CzQd73NyGQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdhxbyZjBtfWu6zVQ9BaanPqFFTshbJ7yxn74vlXHqANqB3xQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScEdlcyt6P5d-Ns1SDfyOngVId708Rt1zYgevj3Ae0ozTPZYg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeK0gARN8x2Qnj6Hlc9UpA5Ab88MvX_fy-54aB-4p9WO8Q3qQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdEfY6YUTHJTjKzVP8_m7nlKxrCr5uLZrKsHydiUXS0nqvT7w/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSem2CkpVXoio6K3KQ228qbI4E-2B7HSCq_QHkNT3ZbYEff4GA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd18l9GvH4y5juAkVz1O201iCbRYk_TIVz-mC-N9Iy9JO6bHw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScvbXcg87M9DNyjGDfMJOoLuqoTZL_-lf0hjyDp1AOOaLMA7Q/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe1pjhI8BIqjZKGpViHO_-g-_UhrYt1JKzWBrAHEO-S2fnnLg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeAoID-2xuumIJ7whui2UWFvcguzZ9RHSipY_E_K_QppHdnCg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeHjkq7a2NubOr-m9XqRycm9D24GGmmmW2TaEca7zHxe-agmQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSccaNhDbdOUG1BLShyXxzeYdUYFNx3n957WcQDU3W9387gtkQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScBhrP_LRAclNMX47LVTRXe_0JqoevkLp7b7EcwwHK2agl5Dw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSelnLcxvkO2ZitS37L37kewqZRITtHRESVArWqcKvX0NaUbgg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe2ckW_nwpcOxV3RF9-y1793wFdGoUlU8_84Lwh5kxU1HdgBA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSccu0hUhjGkZe5auYTS0GJmPTFjNuzlT3NAnKiah5AHUT8eqA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfHWfZlii4h8MIHDa8MBkFsTqJm0fLPPeolYL-IZWmm10RkhA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSc0Ab9Ka3SE6-DIlmNyyUn7vgGMibSUQq04kXF5HPzDcJzbKQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScVFaffDZ_LKZ99oEt2G_m3n_imaNz2-jDxqNCGNbLOaUBayg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSckXv4f4BRXQ6ZzENPQVAmUlkaC8WnMEyeKgDcZdOiTPoGjPQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeZrjAc69l2XJNT-y0KDIg8kOF-Jtp-vzsTJRvXgbP3uGM50Q/viewform?usp=sf_link"};
                // Uses the same day-indexed lookup as the other subjects.
                openwebmethod(urlList);

                // Ends this subject's case.
                break; //url  end
            // Indexed like the others: the form at position 1 opens on the first of the month and
            // the one at position 31 on the thirty-first.
            case R.id.denglishtest:
                //set url
                urlList = new String[]{
                        "https://docs.google.com/forms/d/e/1FAIpQLSe1VYNhdY7pQz8gOiVNL7HKk3joArlHTBu2Q66ru9jdQ4w7uw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe1VYNhdY7pQz8gOiVNL7HKk3joArlHTBu2Q66ru9jdQ4w7uw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdgJOOviVbRqrcVwJGyjaLAfMyHuUnNgC6WZgOzDZalqTJWKQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd3QgucgMmeK7Ph2ClfT9z4x_rL7t4HSrT2C2V17chY9p0ZZA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdAGJzTvqMfyejrmMEJSzKkuYoyB0Z1QiJSiaxnRY_8fXCeOg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScaEro1KOcuz3c2n74SwYb-2ZgkhsDRWsiyUjCxkgSBhbcgCw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSepnbx1NhWFn2sc7so4t1khC6KxV_XmN_kOfDMANT4-Bq8a3Q/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdlT4QllMd_JFjkOm67VVMjnhsCwljCfzk-19bUcqvyk16BaA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScRqmzYX7IpmnHvd1ad4SyRMCi1fwdLklXLu-ZEVUIuM1pJzg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScvEbCvYYe70JtANFaRznWp8QWZWroOHt4qgE4kujZrTSTkrg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdksl-aAxz3zAsK0GmY0qKeKXgx1Fv9QnrrJfe5E36yLYc6BA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScavi7KrEfdSYO39zpYxxXYpzuI7_-VWjxJZ63-QgS1LgoNvg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdjZaFYOurvNBpKqwjz_qfnW_XxJD3NbABR9dCcD1yBprZrRg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdtfr1hzl5It3TXNPZEkPHDVHq0onxeTYulnVus9JfKC9zUAQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfZwdii_hVRKpUN8QM2uRSsBCQ5FQe5esbw08ywR1dP60xhfQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSezScRykEcrLtLueKpvjOO96MgIOevCzL-hF2oIidAL5dShEw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdlRLaV7EhYrzCZqckCQURInpIczSy5e9QnSVSLWTdhwWQ3Kg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdhhLPOWnSRt47QuglgjWXcRoAMRoqMIjS9lCcyGL9k6oQFrg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfsJvyZVfZl2zL13iZEOpH7gKbEOV3_LrfdbVCsLzrPtgjeqw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdUzLWumy2lPKoisWpoYzxjYEqR-CgT475-iFE8isv7GinBDA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSevxyw-lLU0wLkivOfBJ92GAG1N9rLl_JFNej4VhmvaYYBu7Q/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSccalAuidkFRCzbmNnh0OdopwBWJPBHHTRYdGheiK45Vg3hHA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd4cHJymJ6pMsD5eDoKvIa41DplQnR4eycWNOtznAI7oXcTEg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf0uUR94nbCrFDYWyCLRYA5zHgIKngYem93zK_1E7_d4cRLjQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSd-axA3XIF_o3LL-Pa04fbkZmUomWIX8wABDqSiuHiTdWrPTg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSf4uJ3Lqe3piIxbNpPtszd1AsmNSsQf1VGgaeL0t2V2Rg4jQw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfbsb9reh5zpLCLLecK3l7ZyQSmr8esxOB1UCvrr54oNRNrCg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSebMLIfGM49ejv5sCQibWF5fKQkPAz3FekqxBjpGdisplK-Ww/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScj3hVdHoWt_x2DY4fQGtV2OB5_J-45JgPRZQsVI2f1LoZ0JA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSeJir3DOiYVMkJV-pEVvmgYWab0sPS5KSx3lvy0vs03ag-xzQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSentq3menJYj8BGKQCFfYBOqG3ygJ_WR30ehMZ1b_FqIvOeBQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSe_jsIl-UfDy0Bw1aSpnKIYsas45yUEC6Jv6eX8aD2NlnSk9Q/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdRQld7Ns_9VnWHKel9XRidVkPV952RgxAL6PbhlDuq3sJnqw/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfV5tWKAvujW9o4E8exgiwlcpwcGhrDdULgq6XrtIW6idN4VQ/viewform?usp=sf_link"
                };
                // The index read in openwebmethod can be as high as 31, so this list, like every
                // list here, needs at least thirty-two entries to serve every day of the month.
                openwebmethod(urlList);
                // Keeps control from falling into the next case.
                break; //url  end
            // Entries cycle every seven positions from position 1. Days 1, 8, 15, 22 and 29 open
            // the same form, and day 9 matches day 2.
            case R.id.ditihas:
                //set url
                urlList = new String[]{
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpqpWhRgMYS8Gt4NtGGHpvIrHYyt4dRP9p7Mc6na2kpB2crg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpqpWhRgMYS8Gt4NtGGHpvIrHYyt4dRP9p7Mc6na2kpB2crg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfawap7-QHjc3okpwgYaXTRT2J5y7Fw4zclBOT46bzsJle0YA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSefpEnQzjx92DfSDG0W_hJ4PLIf9rsh-OjVAxQpD3ss_PpU0g/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfEy8_PC0dDGc2O8TYO965p2Wveigx5JqJm-C8mA_mhUYPSZA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScB0NbCgi5MLLA0LLFdjl9R0D7hYGhEClgUoQyxHNdKBMeo7A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdmoSEs6WOerM7i6xV5umVqfg60BSlKZ8vwa9LfCDBcjmAzPQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdPWQzSzRAlYxZvsox6uFRp5dWTWD7mcTpFXFsBwPUkIPKZxA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpqpWhRgMYS8Gt4NtGGHpvIrHYyt4dRP9p7Mc6na2kpB2crg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfawap7-QHjc3okpwgYaXTRT2J5y7Fw4zclBOT46bzsJle0YA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSefpEnQzjx92DfSDG0W_hJ4PLIf9rsh-OjVAxQpD3ss_PpU0g/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfEy8_PC0dDGc2O8TYO965p2Wveigx5JqJm-C8mA_mhUYPSZA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScB0NbCgi5MLLA0LLFdjl9R0D7hYGhEClgUoQyxHNdKBMeo7A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdmoSEs6WOerM7i6xV5umVqfg60BSlKZ8vwa9LfCDBcjmAzPQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdPWQzSzRAlYxZvsox6uFRp5dWTWD7mcTpFXFsBwPUkIPKZxA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpqpWhRgMYS8Gt4NtGGHpvIrHYyt4dRP9p7Mc6na2kpB2crg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfawap7-QHjc3okpwgYaXTRT2J5y7Fw4zclBOT46bzsJle0YA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSefpEnQzjx92DfSDG0W_hJ4PLIf9rsh-OjVAxQpD3ss_PpU0g/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfEy8_PC0dDGc2O8TYO965p2Wveigx5JqJm-C8mA_mhUYPSZA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScB0NbCgi5MLLA0LLFdjl9R0D7hYGhEClgUoQyxHNdKBMeo7A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdmoSEs6WOerM7i6xV5umVqfg60BSlKZ8vwa9LfCDBcjmAzPQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdPWQzSzRAlYxZvsox6uFRp5dWTWD7mcTpFXFsBwPUkIPKZxA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpqpWhRgMYS8Gt4NtGGHpvIrHYyt4dRP9p7Mc6na2kpB2crg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfawap7-QHjc3okpwgYaXTRT2J5y7Fw4zclBOT46bzsJle0YA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSefpEnQzjx92DfSDG0W_hJ4PLIf9rsh-OjVAxQpD3ss_PpU0g/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfEy8_PC0dDGc2O8TYO965p2Wveigx5JqJm-C8mA_mhUYPSZA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScB0NbCgi5MLLA0LLFdjl9R0D7hYGhEClgUoQyxHNdKBMeo7A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdmoSEs6WOerM7i6xV5umVqfg60BSlKZ8vwa9LfCDBcjmAzPQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdPWQzSzRAlYxZvsox6uFRp5dWTWD7mcTpFXFsBwPUkIPKZxA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdpqpWhRgMYS8Gt4NtGGHpvIrHYyt4dRP9p7Mc6na2kpB2crg/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfawap7-QHjc3okpwgYaXTRT2J5y7Fw4zclBOT46bzsJle0YA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSefpEnQzjx92DfSDG0W_hJ4PLIf9rsh-OjVAxQpD3ss_PpU0g/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSfEy8_PC0dDGc2O8TYO965p2Wveigx5JqJm-C8mA_mhUYPSZA/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLScB0NbCgi5MLLA0LLFdjl9R0D7hYGhEClgUoQyxHNdKBMeo7A/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdmoSEs6WOerM7i6xV5umVqfg60BSlKZ8vwa9LfCDBcjmAzPQ/viewform?usp=sf_link",
                        "https://docs.google.com/forms/d/e/1FAIpQLSdPWQzSzRAlYxZvsox6uFRp5dWTWD7mcTpFXFsBwPUkIPKZxA/viewform?usp=sf_link",


                };
                // Passes this list to the shared ad-then-open logic.
                openwebmethod(urlList);

                // Ends this subject's case before the store button's case.
                break; //url  end
//more apps btn
            case R.id.dapps:
                // Opens an outside page through ACTION_VIEW, so whichever installed app handles
                // that link, usually a browser or the store app, opens it. This path never touches
                // the interstitial or urlList.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample_developer"));
                // startActivity throws ActivityNotFoundException if no installed app can handle
                // the link.
                startActivity(intent);
                // Last case, so the break only ends the switch.
                break;
        }
    }

    /**
     * Opens the day's entry from urlList. If an interstitial is loaded, the entry opens only after
     * the user closes the ad. The array must have an entry at every index from 1 to 31, or a
     * higher day throws ArrayIndexOutOfBoundsException.
     */
    private void openwebmethod(String[] urlList) {
        // isLoaded is false while a load is still pending, after a load has failed, and after a
        // shown ad until the reload in onAdClosed completes.
        if (mInterstitialAd.isLoaded()) {
            // show returns at once and the ad covers the screen. The form is not opened here but
            // in onAdClosed, once the user dismisses the ad.
            mInterstitialAd.show();

        } else {
            // Debug log noting that this tap skipped the ad and is opening the form directly.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            // A fresh calendar, so the index reflects the moment of the tap.
            calendar = Calendar.getInstance();
            // "dd" gives a zero-padded two-digit day, which Integer.parseInt reads as plain
            // decimal: "08" becomes 8.
            dayFormat = new SimpleDateFormat("dd");
            // Produces a string from "01" to "31", used directly as the array index below.
            day = dayFormat.format(calendar.getTime());
            // The explicit intent targets WebActivityDiwali in this app, which receives the
            // address as a string extra.
            Intent intent = new Intent(diwali_abhyas.this, WebActivityDiwali.class);
            // The index is the day number itself. On the fifteenth, "15" parses to 15 and
            // urlList[15], the sixteenth entry, is sent under the key "weburl".
            intent.putExtra("weburl", urlList[Integer.parseInt(day)]);
            // Opens the form screen on top of this one, so pressing back there returns here.
            startActivity(intent);
        }

        // Set on every call, replacing any earlier listener. It is attached right after show() and
        // before the user can close the ad, so the close from this tap reaches this listener with
        // this call's list. When no ad was loaded, the listener stays in place until a later tap
        // sets its own.
        mInterstitialAd.setAdListener(new AdListener() {
            // Runs once each time the user dismisses a shown interstitial.
            @Override
            public void onAdClosed() {
                // The day is read again at close time. An ad dismissed after midnight therefore
                // opens the next day's entry.
                calendar = Calendar.getInstance();
                // Rebuilt with the same two-digit pattern used in the direct path above.
                dayFormat = new SimpleDateFormat("dd");
                // Again "01" to "31", parsed below into the array index.
                day = dayFormat.format(calendar.getTime());
                // Only a default branch, so every tapped id opens the form. tappedViewId only
                // decides the path if other cases are added here.
                switch (tappedViewId) {
                    default:
                        // The same intent as the direct path, so both routes end on the same
                        // screen with the same extra key.
                        Intent intent = new Intent(diwali_abhyas.this, WebActivityDiwali.class);
                        // urlList here is the openwebmethod parameter captured by this anonymous
                        // class. It is never reassigned, which makes it effectively final and
                        // allowed in the capture.
                        intent.putExtra("weburl", urlList[Integer.parseInt(day)]);
                        // Opens the form after the ad, keeping the order the user sees: ad first,
                        // then test.
                        startActivity(intent);
                        // Leaves the switch so the reload below always runs.
                        break;
                }
                // Starts the next load so a later tap can show an ad again. Until this load
                // finishes, taps fall back to opening the form directly.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
    }

    /**
     * Detaches the database listener when the screen is no longer visible, mirroring onStart.
     */
    @Override
    protected void onStop() {
        // Removal comes before super.onStop. Without it, each onStart would add one more listener,
        // and every change under "exam" would run onDataChange once per registration.
        mreference.removeEventListener(examListener);
        // The superclass call finishes the standard stop handling after the listener is gone.
        super.onStop();
    }

    /**
     * Back closes this screen instead of running the default back handling.
     */
    @Override
    public void onBackPressed() {
        // finish() ends this activity, so the previous screen in the back stack comes forward.
        // onStop still runs and removes the database listener.
        finish();
    }


}
