/*
 * Lists online tests as Google Forms pages for four subjects and opens today's page in
 * WebActivity, showing an interstitial ad first when one is ready. onCreate sets up the action
 * bar, starts the mobile ads SDK, loads the layout's banner and begins loading one interstitial. A
 * click on one of four subject views reaches openweb, which picks that subject's URL list and
 * hands it to openwebmethod. openwebmethod turns the day of month into an index into that list. It
 * then opens the page at once, or leaves it to the interstitial's close callback, which also
 * requests the next interstitial. The calendar, format and day fields are shared scratch state,
 * overwritten on every open.
 */
package com.melnotor.scholarship8.Daily;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melnotor.scholarship8.R;
import com.melnotor.scholarship8.WeBAct.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * One interstitial instance, created in onCreate, serves every tap for the life of this screen and
 * is reloaded only after an ad has been closed.
 */
public class OnlineActivity extends AppCompatActivity {

    TextView cDate;
    /**
     * Reassigned on each open, in both the direct path and the close callback, so it reflects the
     * moment the page is requested rather than when the activity started.
     */
    private Calendar calendar;
    /**
     * Two-digit day of month such as "07", produced by simpleDateFormat and parsed to an int to
     * index the subject's URL list.
     */
    String day;
    private SimpleDateFormat simpleDateFormat;
    int tappedViewId;

    /**
     * Assigned and first loaded in onCreate, so openwebmethod, which dereferences it, can only run
     * after onCreate has set it.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Last subject list chosen in openweb. The parameter of the same name in openwebmethod shadows
     * this field, so the close callback captures the array passed to that call.
     */
    String[] urlList;

    /**
     * mInterstitialAd must be assigned here before any tap reaches openwebmethod.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("आजच्या ऑनलाईन टेस्ट");
        // Shows the home icon in the action bar next to the title; this setting does not by itself
        // make the icon navigate up.
        actionBar.setDisplayShowHomeEnabled(true);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.medium_banner_id));


        // Starts the SDK with an empty completion callback, so the ad requests below are sent
        // without waiting for initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The banner on screen is the one declared in the layout under R.id.adView; a default
        // AdRequest with no extra options is loaded into it.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial gets its own unit id from R.string.inter_online and starts loading now,
        // so it may already be ready by the first tap; isLoaded in openwebmethod tells whether it
        // is.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter_online));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Public with a single View parameter so it can serve as a click handler. It stores the id of
     * the tapped view in tappedViewId before branching on it.
     */
    public void openweb(View view) {
        // Recorded before the switch, so it changes even for a view whose id matches no case.
        tappedViewId=view.getId();
        // Each case builds a fresh array on every tap. An id not listed matches no case, and
        // nothing opens.
        switch (view.getId())
        {
            // 28 entries: days 1 to 27 use the index equal to the day, and days 28 to 31 wrap to
            // indices 0 to 3. For example, the 30th gives 30 % 28 = 2, the third form.
            case R.id.englishtest:
                urlList=new String[]{"https://docs.google.com/forms/d/1Lw1H42tWXqTHNOfN4O8YI2s0ch_xIRLoBH8kdOZ2l9E/viewform",
                        "https://docs.google.com/forms/d/1eg0-6dNo8RbimZU4UnUc6l-yoiP1sYq4HjZjqfNbHkM/viewform",
                        "https://docs.google.com/forms/d/1GF3IJKUmAGHs2py1vHTH53547QJzoTaOj_CmLFM5jeI/viewform",
                        "https://docs.google.com/forms/d/1Mbv-x3eC0sxM2HAUSQ8U_1xOhmEuNsZB8BPH1xk9Zi4/viewform",
                        "https://docs.google.com/forms/d/1L_-3qlQofkKb5i1TYAgjloOpEnALjM2VXE5Nt4NnDfI/viewform",
                        "https://docs.google.com/forms/d/1h7pLX54kbSbZt2ba-UYg09i4N3ABtWAsZIfnrl21IJQ/viewform",
                        "https://docs.google.com/forms/d/15C8CJ3wQrLHGOw0n26m3AKfhPHNHmnF6EYxg3UPtJYI/viewform",
                        "https://docs.google.com/forms/d/1y0taWL05SjXJaObBjvHG50Qr9MFCxoRo5EeQKSc5ZVo/viewform",
                        "https://docs.google.com/forms/d/1jdHFXK_6nE1CAIGZCyIdvDPdiMAFZFVlrxxRlSmabqc/viewform",
                        "https://docs.google.com/forms/d/190UWqL9XCr11wFcMZyT-v_yi7GUyZ0WFT6MVq_owtE8/viewform",
                        "https://docs.google.com/forms/d/1xJZsM4FsPhgyhjn7SQVsTjgFeCm8_9O64XU78Yaz0Gw/viewform",
                        "https://docs.google.com/forms/d/1it-uT5On87-VcuSR0OzG_kITyv4V1PsrMAOnK1ZzNvc/viewform",
                        "https://docs.google.com/forms/d/1XLF45xyQo-0RfkAAfTxdeyrTdFNEs6rhm1GwJlGTLEw/viewform",
                        "https://docs.google.com/forms/d/1sY-NVHK68kh6fkE43GCsGlhRAoU6vTfpu_kWmMzxKVA/viewform",
                        "https://docs.google.com/forms/d/1_QD3xgUEBeeReBHP9K-Gw-KEpTrBpcZ8yrwBeeELJf0/viewform",
                        "https://docs.google.com/forms/d/1GnIcJ2LvrKIx1KBvo2rpOoQgtVvjhuXfYH8e_OJ6Bh0/viewform",
                        "https://docs.google.com/forms/d/1tWVjvR8KB4M0CaPnp7aK_J5DLOWFrYMdG7WIP02C3-k/viewform",
                        "https://docs.google.com/forms/d/1km3VpzJ4cRCSf3L3_kcyRFe0EQw_QYFMBB1p7x1Y16I/viewform",
                        "https://docs.google.com/forms/d/13TwX87jXayYslRjPBNzpWCQeN2I_FfX_UO8BTnJwNaI/viewform",
                        "https://docs.google.com/forms/d/1atqX_UgXIUU54DDES35weEVhe18NLkgPtn8KV2mNA4U/viewform",
                        "https://docs.google.com/forms/d/1cugNnAVn1nejNyvEBZmtntWZyKNTi8ObDRW2wv25mBo/viewform",
                        "https://docs.google.com/forms/d/1iL6nVrNYjSBMc7H7eettuC6CtJZjp2eHB38sv0JG-AU/viewform",
                        "https://docs.google.com/forms/d/1UfjneJgQtbhq2UvoZvHmEgiug8-ppusItba866WmREs/viewform",
                        "https://docs.google.com/forms/d/1DKIW3GDBpFx0lgI-zouSALDg9RK1Q5Rl56UX6bvSHrU/viewform",
                        "https://docs.google.com/forms/d/1OBCwGlmseXtsOmVGaZkPIDtPFflC7oGOhoKA8QhQfAw/viewform",
                        "https://docs.google.com/forms/d/1ceYcnT9Z7JjV0k4zOp98co5wtRakVkMDc5mPwex21Zw/viewform",
                        "https://docs.google.com/forms/d/1W--S4guWzYiaEJ88pmCo4exCArhnIgCMxjwVAa0uZ6A/viewform",
                        "https://docs.google.com/forms/d/16bMhgtCaslUIWaMNxrlbJLCZEstjThGzB5vKDxnYDHk/viewform"};
                // Hands the list to openwebmethod; the field keeps the same array after the call
                // returns.
                openwebmethod(urlList);
                break;

            // 24 entries: days 1 to 23 use their own index and from the 24th the index wraps. For
            // example, the 25th gives 25 % 24 = 1 and the 31st gives 31 % 24 = 7.
            case R.id.ganittest:
                urlList=new String[]{"https://docs.google.com/forms/d/1a-3Lgs2GrA8GkL_gUiFPr9BW5aK4MIlCLL_HIVAS_pY/viewform",
                        "https://docs.google.com/forms/d/1mgjch7SxhgqTcFLzzDpkGwEwXnLKkPeNZHYxRYVSfv8/viewform",
                        "https://docs.google.com/forms/d/1hdb95vDxyqk8GTQaqBqStsXe-0UfWT0tvse0hadfuBM/viewform",
                        "https://docs.google.com/forms/d/1g17rc6vKneXlR9QHZ8NMH4fgM5qtc07QTXX6KFaSV08/viewform",
                        "https://docs.google.com/forms/d/1KUQFMXDhUpj7ceWTORmDCLJy85ognTgvvF0ysCKbzjE/viewform",
                        "https://docs.google.com/forms/d/1OQMP84kTDYOskGpduQGaSZjZBy2BHS4LJJ0WjRLaJqs/viewform",
                        "https://docs.google.com/forms/d/1R4gF8QDMRMNE_HGaXhkBTAEQBO_A4LYtyKG5fJ6XLOc/viewform",
                        "https://docs.google.com/forms/d/1UWEz2SMnOMP3xC3XmN2HZEpygeunxvTsF5UbZPdehiA/viewform",
                        "https://docs.google.com/forms/d/1kOQ0PK0Z9wvOb9YA70FudJyZfAxN55xEJmAAAzTYrFo/viewform",
                        "https://docs.google.com/forms/d/1pumHHP7qXEYoFLYvYeX5TrEF151Jj5Nh-a8BJpo7xoA/viewform",
                        "https://docs.google.com/forms/d/1unJy4UXbegO3YWXQRmOAk1j32eARYLUyaDS5U04UTUE/viewform",
                        "https://docs.google.com/forms/d/1DvWH8LVtq47T70siCxJRLoXJEjTAvC0BnuQP6yo1ZGM/viewform",
                        "https://docs.google.com/forms/d/1V4t2cKuaTEyvHL-TcQpPsweKULaT3pCQHoCRaXw4g_4/viewform",
                        "https://docs.google.com/forms/d/1VrmGuZ15aWxVqzaJdSQ5qrt43yQmSsZ3Zy77038beEY/viewform",
                        "https://docs.google.com/forms/d/1nBn3hlTC0zujVo-e0R6pSHsMK9Dgu_4dVDD_TtbFtn4/viewform",
                        "https://docs.google.com/forms/d/1s08k7hVsWKIcy_OOFMt9IJ7qEjZ2opPl7amo7yw-Wos/viewform",
                        "https://docs.google.com/forms/d/1rBtNFdVCbOdZDvNqCAAtIdO5EuWrbQmxtJwAtUhe_CY/viewform",
                        "https://docs.google.com/forms/d/11mtod_0sY3wdaJGnMsfnaf6OH0W1p61q7xGQJxe_HTI/viewform",
                        "https://docs.google.com/forms/d/1a43wehsrIt_D3rC7o9-spFC5evgM84utYwwVD5Iy4W0/viewform",
                        "https://docs.google.com/forms/d/1Xv0cz4qg_CB-7WqvLQCqsO_beVn31kTUQ9XWRFQ0Qh8/viewform",
                        "https://docs.google.com/forms/d/1_zojlBh-xkl47KlNBxM5KKODpwy8V_AIiOKWUHsi6mo/viewform",
                        "https://docs.google.com/forms/d/1rtRMjRbrmAHp2YqyE2gsQHogitQmZgLfrMzod-PWkNE/viewform",
                        "https://docs.google.com/forms/d/174zZI3P7iIfcDt5yqoBzbMlq6LwF9hQNPEvNQfQ3vfk/viewform",
                        "https://docs.google.com/forms/d/1177_mEzRuK7nVetGTdeJLR84Re_sXBvptxTzh7QyrXc/viewform"};
                openwebmethod(urlList);

                break;
            // 32 entries, more than any month has days, so the index is just the day, 1 to 31, and
            // the entry at index 0 is never picked.
            case R.id.hindi:
                urlList=new String[]{"https://docs.google.com/forms/d/1D8kcVqdXVWGhQBDJRf9K-IaQjZezVoRFUhGRvMYvsZs/viewform",
                        "https://docs.google.com/forms/d/1Y2H67lZqVuEzwf4CJ0T_BPVxXaU145YLoMmiQProXBQ/viewform",
                        "https://docs.google.com/forms/d/1O75XI4_o6JKaqrkn6gbdSaDP6OrI4C1XfDoK6Oxqxa0/viewform",
                        "https://docs.google.com/forms/d/1VPd-dLAO40TmGl3TkNmle-3S_tUK4LVWlS2jEjFhhYc/viewform",
                        "https://docs.google.com/forms/d/1qdSFdmB9JgMOqUgYObBbQTb-ldYW0_UA7qWm6hssla0/viewform",
                        "https://docs.google.com/forms/d/1k6vhDCfJ-EqwTWgnBiBoF6_cTt7Axqk2JLvSSMUE46U/viewform",
                        "https://docs.google.com/forms/d/104YuxnTj2GjDuDcCRFWhdBvynUi7k41bzJa8w8z2XO8/viewform",
                        "https://docs.google.com/forms/d/1f9JmYUSWFvtaJ4WgPLjTWPww1wN82TeOQAs8669orb4/viewform",
                        "https://docs.google.com/forms/d/1oCbeY0eQX3YayXoezlvfG_VB6O38VFuatipU7qpjwqg/viewform",
                        "https://docs.google.com/forms/d/1zS487HUumnwFXy-qpt1BZPeSvaTM7PuQPe4dxCMHIl8/viewform",
                        "https://docs.google.com/forms/d/1JcyIjd0YW8_C7xzClkfBJRviRBfrwuv4YIg49doawU8/viewform",
                        "https://docs.google.com/forms/d/1UGY7TnF5J2_rrWfTrt-qgz9tiaQyU2WzFhvQzyLckgk/viewform",
                        "https://docs.google.com/forms/d/1VwSuhRYy8r8e1RB2ff6Q_TlYwk1yH-tFp2BLknBDqRs/viewform",
                        "https://docs.google.com/forms/d/1dqz5ApOPm9CKOSC1IkYEiCgyqxv00bVK9POwrBEoDL8/viewform",
                        "https://docs.google.com/forms/d/11XpJI09PvCNhNS93CDr32U6gH_032Ql2QFseg-aeiDE/viewform",
                        "https://docs.google.com/forms/d/1UovAzFq5nQi_FvnKdxRK19QG8dSC96O3exHbdCSvnVE/viewform",
                        "https://docs.google.com/forms/d/1qCe0wRkKGPRhJ0X9JFDabVUwsUQq171cLuGcheKlILo/viewform",
                        "https://docs.google.com/forms/d/1QRtg9MuaO1R2CV-7zkPfjfxj99xMblNO0p6qx0O-WVU/viewform",
                        "https://docs.google.com/forms/d/12_diYYH5E-ueEDketaAky-CEY-dHYPqvGbIBHhEsedc/viewform",
                        "https://docs.google.com/forms/d/1KUJm3uYnAf2Yh0cfvl4bXl55NeBILd3WF84HHvdizyY/viewform",
                        "https://docs.google.com/forms/d/1VoSTvI_9xLqMcB9rzlhTiK2whTk4VHY6qrT5Ft9gg-Q/viewform",
                        "https://docs.google.com/forms/d/1w947t-zk5l8A_W0PvuhGmoFHtIsg61CgtB8Q8TYy71Y/viewform",
                        "https://docs.google.com/forms/d/1cVpR_Ub2w3GnL97Sj16d92L7f2UZBHs-WpWQuw32Ito/viewform",
                        "https://docs.google.com/forms/d/1A-nObp_ar4o7q-ouC5r05cho392r1T2FPEVhxQJvZ6o/viewform",
                        "https://docs.google.com/forms/d/1I1A41wjlmGYjEMozEp6YknSn6io691VuTzR2HKftPuA/viewform",
                        "https://docs.google.com/forms/d/1dM7-uDjgaLPDNz6gt5v1c3mWtCcmimU9TpMRAO-yzAc/viewform",
                        "https://docs.google.com/forms/d/1juutk2U6x8y4kOulK_B_vyJA0NocZIz6HCOf6P_DF3w/viewform",
                        "https://docs.google.com/forms/d/1oH4pYpwDn_HnxFAWvGl7PhxC8uJk7AmADvnpAqbl080/viewform",
                        "https://docs.google.com/forms/d/1WQ33qVcQGKb4Ph7JXiD8HfdAc25IrDE6S1C1WW2vZMs/viewform",
                        "https://docs.google.com/forms/d/1ZJGP4ys6PPeto20TwI729T5OYpr4ARhfshi_7XXvX8k/viewform",
                        "https://docs.google.com/forms/d/1y-AF1q0q9iv0H59ZrB7jWi5Vlqx0_brWsoeSub9vF0k/viewform",
                        "https://docs.google.com/forms/d/1ynBFkqzLmW4wnx1sDWiyNB_5i_KIrwbBCC9t_O-QORw/viewform"};
                openwebmethod(urlList);

                break;
            // Also 32 entries, indexed the same way as the list above: the 1st uses index 1 and
            // the 31st uses index 31.
            case R.id.marathitest:
                urlList=new String[]{"https://docs.google.com/forms/d/1JQoka6ulqOBEnlhQH-86tu_bXwSW7uejlgqrpInOgLc/viewform",
                        "https://docs.google.com/forms/d/1coJWdr0LAQa70KhQwoEb9snSlRCPbGbRsQ78GdS2XHU/viewform",
                        "https://docs.google.com/forms/d/18Rg3pZuXQ3fMgCV0xjl3K-w9fM14_VcU1KT0EQv062U/viewform",
                        "https://docs.google.com/forms/d/1WeDOOSBS8s6WmAB_xAKM3dh2BMPh2aMtRZ-1E8EzidA/viewform",
                        "https://docs.google.com/forms/d/1aRYWqkgwwF3bnR_HuCV8L1m22uuB582emm1xcM0JwDA/viewform",
                        "https://docs.google.com/forms/d/1mTSIzJVgsmsmmlIi_xQSWeffwfkHyomQCinLnRV-PkU/viewform",
                        "https://docs.google.com/forms/d/1M9ioHeZN8sIPtUTCsQ_TIHjawBvx5oNqWfAvevaysiQ/viewform",
                        "https://docs.google.com/forms/d/1i5xZJOMM5zy8VMblDt5TV9crXA1HKNlvUPR9ZxsQrfM/viewform",
                        "https://docs.google.com/forms/d/1B5tVmBpdf8Wy3CvoBrCPHtpZuaA9PoAqtZ-1mcXlbdY/viewform",
                        "https://docs.google.com/forms/d/1ce2wqLwV-_Uba72I43R2HjwqaKoNoUykc7aSO4F5kLg/viewform",
                        "https://docs.google.com/forms/d/1fxEeFvY9b29x9dHoSpynLZA_ACCYOYE2oWVSZSBQHxU/viewform",
                        "https://docs.google.com/forms/d/1tJdi-emVSFVPKxXrEno3P9OP3Ag7-n3TcGSefWoXgbw/viewform",
                        "https://docs.google.com/forms/d/1Qy1o_euzgy3_1PF-j6O9DBEDc6YAwbFtWad61jbuMdc/viewform",
                        "https://docs.google.com/forms/d/1JsPFcpSeubGnsMkGgpYFUdEZ_vqjsExth_IcUcPDA_M/viewform",
                        "https://docs.google.com/forms/d/1QuDvfPWk1NBuToaYyJ2SMe4o8azy3VhMkqQr00Ja6n8/viewform",
                        "https://docs.google.com/forms/d/1o63v6oRK_eB7MvaQZhAjk4ZtDpu6rHL0fQaN4kA0OUg/viewform",
                        "https://docs.google.com/forms/d/1_KMCH5Y-lR0R-iVNr5MtmcbaXfl7Fn_Y4lGNaC-v0tc/viewform",
                        "https://docs.google.com/forms/d/10Wi778ndT5O17ciEuCfRQW8VJqQcNVfPtL2_-QyMnbs/viewform",
                        "https://docs.google.com/forms/d/11B-0Cj5Jz2VjrF4XUQ0aANWuY3vOKOhIkJcKnHaedVQ/viewform",
                        "https://docs.google.com/forms/d/1bbV4eCjq7nKWPLBlBh1gJEeJmr33XkIKSz7Vf5Cr97E/viewform",
                        "https://docs.google.com/forms/d/1rKUdaMH4TPWsjT_ENdaS1Qz-HxK-zItg0R9asR4K4OY/viewform",
                        "https://docs.google.com/forms/d/10LhRX14wmvYe6rsPrnLvv_5JT5CD3E09PH_xcMUKcgw/viewform",
                        "https://docs.google.com/forms/d/1Y0QIF1taWkIZI2QcuhyS2_kPlYhPxlmEoiiRrDTZVMg/viewform",
                        "https://docs.google.com/forms/d/1ntlUEmO2UFmfBZFkpuETZTXBWtpzhPBYBn7DoiVWBBI/viewform",
                        "https://docs.google.com/forms/d/1uJYZoi0zjIxQwXKHHjdhJF_-w9_G5GUfn1htkvGsuCM/viewform",
                        "https://docs.google.com/forms/d/14Y9ANpW2QgqFamOf0vT34L7TtFfjq-Neg6SpYYTqoVs/viewform",
                        "https://docs.google.com/forms/d/1M5vuSxXVAU_L-5EFI7hZrKPaFJJoGN_BoIOImmpjcDA/viewform",
                        "https://docs.google.com/forms/d/17BAirCy7go2uSVd7qW5OBikcI5Hw_V8MJD7EtJ1812U/viewform",
                        "https://docs.google.com/forms/d/1d3y_AB15RU6fGyh05YgiYWIdjA7OU8JfB6xIgbtq8b0/viewform",
                        "https://docs.google.com/forms/d/12Z9cJNtz1LVsf31wzXk0csOESzcAI0LtPrlZaDdAOZY/viewform",
                        "https://docs.google.com/forms/d/1i0vLbx87RfG81WPU2BuIExStCs_8_Jp8ZOJZsd1TNCc/viewform",
                        "https://docs.google.com/forms/d/1T0JLX0tEoBepqsqbNJUKfqFEt3W16QXZDe7kDJ2j7zc/viewform"};
                openwebmethod(urlList);
                break;
        }

    }
    /**
     * Opens the form for today from the given list. If an interstitial is ready, it is shown first
     * and the page opens only once the ad is closed. Otherwise the page opens at once. The list is
     * indexed by day of month, wrapping at the list's length for a list shorter than day + 1.
     */
    private void openwebmethod(String[] urlList)
    {
        // isLoaded is false while the request from onCreate or from the last onAdClosed is still
        // pending or has failed. In that case no ad is shown and the page opens directly.
        if (mInterstitialAd.isLoaded()) {
            // show returns before the user closes the ad, so the page is not opened in this
            // branch; it opens from the onAdClosed callback registered below.
            mInterstitialAd.show();
        } else {
            // Logged at debug level under the tag "TAG", then the page opens without an ad.
            Log.d("TAG", "The interstitial wasn't loaded yet.");

            // Reads the current date on every tap, so a screen left open past midnight picks the
            // new day's form.
            calendar=Calendar.getInstance();
            simpleDateFormat=new SimpleDateFormat("dd");
            // Pattern "dd" always gives two digits, for example "07" on the 7th, formatted in the
            // device's default locale.
            day=simpleDateFormat.format(calendar.getTime());

            // The page address travels under the extra key "weburl". Since the day is 1 to 31 and
            // the modulus is the list's length, the index always lies between 0 and length minus
            // 1.
            Intent intent=new Intent(this, WebActivity.class);
            // Integer.parseInt accepts the leading zero. A day past the end of the list wraps
            // round to its start.
            intent.putExtra("weburl",urlList[Integer.parseInt(day) % urlList.length]);
            // Reached only when no ad is shown; the ad path opens the same kind of page from
            // onAdClosed instead.
            startActivity(intent);
        }
        // A new listener replaces the earlier one on every call, in both branches, so a closed ad
        // always opens a page from the list of the latest tap. It is registered right after show
        // in the same call, and onAdClosed fires only once the user dismisses the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Recomputes the day at close time instead of reusing the tap's value, so the form
                // chosen is the one for the date on which the ad was dismissed.
                calendar=Calendar.getInstance();
                simpleDateFormat=new SimpleDateFormat("dd");
                day=simpleDateFormat.format(calendar.getTime());
                Intent intent=new Intent(OnlineActivity.this, WebActivity.class);
                // Same index rule as the direct path: Integer.parseInt(day) modulo the length of
                // the captured list, e.g. the 29th on the 24-entry list gives index 5.
                intent.putExtra("weburl",urlList[Integer.parseInt(day) % urlList.length]);
                startActivity(intent);

                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

    }

    /**
     * Back closes this activity by calling finish directly, without calling the superclass
     * handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
