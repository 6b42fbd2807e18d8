/*
 * Shows an exam form in a WebView and limits the time on it with a countdown shown as hh:mm:ss.
 * onCreate reads "weburl" and "examtype", picks the limit from the type, and attaches MyBrowser,
 * whose constructor shows a loading dialog at once. The first onPageFinished dismisses that dialog
 * and starts the timer, and when the timer ends the screen returns to ExamActivity1 and closes.
 * The timer field is shared between MyBrowser, which creates it, and onDestroy, which cancels it.
 */
package com.melnotor.scholarship8.Exam;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melnotor.scholarship8.R;

import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ExamWebActivity extends AppCompatActivity {

    TextView textView;
    WebView webView;
    /**
     * examtype holds the letter sent by ExamActivity1: "t", "s" or "m".
     */
    String weburl,examtype, examtype1, examtype2, examtype3;
    /**
     * Countdown length in milliseconds, set from examtype in onCreate.
     */
    int finaltime;
    ProgressDialog pd;
    /**
     * Null until the first page finishes loading, which is why onDestroy checks it.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_exam);

        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.smart_banner_id));
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView2 = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);

        Bundle extras = getIntent().getExtras();
        weburl = extras.getString("weburl");
        examtype = extras.getString("examtype");
        examtype1 = "t";
        examtype2 = "s";
        examtype3 = "m";

        // "t" gives 600000 ms, which is 10 minutes; "s" and "m" give 900000 ms, which is 15
        // minutes. Any other letter leaves finaltime at its int default of 0, so the timer would
        // finish at once.
        switch (examtype){
            case "t" : finaltime=600000;
                break;
            case "s" : finaltime=900000;
                break;
            case "m" : finaltime=900000;
                break;
        }

        textView = findViewById(R.id.timeView);
        webView = findViewById(R.id.webview);

        // Created before MyBrowser, because its constructor shows the dialog immediately.
        pd = new ProgressDialog(this);
        pd.setMessage("Loading......");

        webView.setWebViewClient(new MyBrowser(pd));
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The dialog stays up from here until onPageFinished first runs.
        webView.loadUrl(weburl);
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly; onDestroy then stops any countdown still running.
        finish();
    }

    // A countdown still running when the screen goes would otherwise open the exams later.
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public class MyBrowser extends WebViewClient {
        ProgressDialog pd = null;
        Context context ;
        Intent intent;
        public MyBrowser(ProgressDialog pd) {
            this.pd = pd;
            // Shown at construction, so isShowing() in onPageFinished is true only for the first
            // finished page.
            pd.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("intent://")) {
                try {
                    context = webView.getContext();
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector, together with the BROWSABLE
                        // category, makes the intent resolve by its data to browsable activities
                        // rather than a named target.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        PackageManager packageManager = context.getPackageManager();
                        ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        // An intent whose own scheme is http or https is not handed to another
                        // app; its browser_fallback_url extra is loaded in this WebView instead.
                        if (intent!= null && (intent.getScheme().equals("https") || intent.getScheme().equals("http"))) {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            view.loadUrl(fallbackUrl);
                            return true;
                        }
                        // Launch the matching app if one exists, otherwise open the fallback url,
                        // if any, in any viewer.
                        if (info != null) {
                            context.startActivity(intent);
                        } else {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null) {
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                                context.startActivity(viewIntent);
                            }
                        }
                        return true;
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // Reached only when the url cannot be parsed; false lets the WebView handle the
                // url itself.
                return false;
            } else {
                // Keeps ordinary links, such as the form's next page, inside this WebView.
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After the first dismiss, later page loads such as a form submit do not start a
            // second countdown.
            if (pd.isShowing()) {
                pd.dismiss();
                // Ticks each 1000 ms and counts down from finaltime.
                timer = new CountDownTimer(finaltime, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Show the remaining exam time as hh:mm:ss
                        NumberFormat f = new DecimalFormat("00");
                        // For example, 754000 ms left gives hour 0, min 754000 / 60000 = 12 and
                        // sec 754 % 60 = 34, shown as "00:12:34".
                        long hour = (millisUntilFinished / 3600000) % 24;
                        long min = (millisUntilFinished / 60000) % 60;
                        long sec = (millisUntilFinished / 1000) % 60;
                        textView.setText(f.format(hour) + ":" + f.format(min) + ":" + f.format(sec));
                    }
                    // ExamActivity1 requires "image2", so the image this screen received is passed
                    // back. The menu below takes its place rather than a second one on top, and
                    // the expired exam page is closed.
                    public void onFinish() {
                        Intent intent = new Intent(ExamWebActivity.this, ExamActivity1.class);
                        intent.putExtra("image2", getIntent().getStringExtra("image2"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }.start();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only a toast is shown; the loading dialog is not dismissed here.
            Toast.makeText(ExamWebActivity.this, "Error" + description, Toast.LENGTH_SHORT).show();
        }
    }
}
