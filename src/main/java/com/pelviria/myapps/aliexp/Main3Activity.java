/*
 * Shows a screen listing twenty shopping category names and opens a fixed web page for the tapped
 * row. onCreate does all the setup. It loads a banner ad from the layout and starts an
 * interstitial ad that is shown as soon as it finishes loading. It then fills the list from
 * getList and getNameList and installs a click listener that maps each row position to one
 * address. The options menu shares or opens the app's store listing, and pressing back shows a
 * dialog instead of leaving the screen.
 */
package com.pelviria.myapps.aliexp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelviria.myapps.aliexp.adapter.MyAdapter3;

import java.util.ArrayList;

public class Main3Activity extends AppCompatActivity {

    ListView listView;
    /**
     * Built in onCreate from idImages and nameList, passed in that order; how rows are drawn from
     * them is up to MyAdapter3.
     */
    MyAdapter3 myAdapter;

    /**
     * Both lists are replaced in onCreate by the lists getList and getNameList return; those
     * methods also assign these fields themselves before returning them.
     */
    ArrayList<Integer> idImages ;
    ArrayList<String> nameList ;

    private ProgressDialog LoadingBar;

    AdView mAdView;
    private InterstitialAd interstitialAd;
    /**
     * Kept as a field but rebuilt from scratch each time Share is chosen in onOptionsItemSelected.
     */
    Intent shareIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        LoadingBar = new ProgressDialog (this);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");

        // Ad requests go to the AdView found in the layout by id, so its size and unit id come
        // from the layout resource, not from the view configured just above.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Each failed load immediately issues a fresh request for the same banner, so while
        // failures continue the banner keeps retrying with no count limit or delay between
        // attempts.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        });

        // The unit id must be set before the first loadAd call; the listener is attached after the
        // load has been started.
        interstitialAd = new InterstitialAd (this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // When loading finishes, onAdLoaded calls displayInterstitial, where isLoaded is then
        // true, so the ad is shown at once. onAdClosed is empty, so no further interstitial is
        // requested after the user dismisses it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial ();}
            @Override
            public void onAdClosed() {}
        });

        listView = findViewById(R.id.listview3);
        idImages = new ArrayList<>();
        nameList = new ArrayList<>();
        // The empty lists created just above are discarded here and replaced by the lists the two
        // getters build and return.
        idImages = getList();
        nameList = getNameList();
        // The adapter receives an empty image list and the twenty category labels.
        myAdapter = new MyAdapter3(Main3Activity.this, idImages, nameList);
        listView.setAdapter(myAdapter);

        // The branch is chosen by row position only, from 0 to 19, matching the index order of
        // getNameList. For example, tapping the third row gives position 2 and takes the third
        // branch. A position outside 0 to 19 matches no branch and the tap does nothing. Each
        // branch sends ACTION_VIEW for one fixed address, which lets the system choose a browser
        // or another app that handles the link.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position==0)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/Arts-Crafts-Sewing/b/ref=amb_link_1?ie=UTF8&node=2617941011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=FFPHM47NY6Z7S7BD5D4R&pf_rd_r=FFPHM47NY6Z7S7BD5D4R&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    // startActivity throws ActivityNotFoundException if no installed app can view
                    // the link; the same holds for every branch below.
                    startActivity(i);
                }
                else if(position==1)
                {
                    Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/Deals-Automotive/b/ref=amb_link_2?ie=UTF8&node=392446011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=QJ8ZCWG0ZPXAVVADHMJV&pf_rd_r=QJ8ZCWG0ZPXAVVADHMJV&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity(j);
                }
                else if(position==2)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/baby-deals-promotions-savings/b/ref=amb_link_3?ie=UTF8&node=350393011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=0J7X27EKP5RS8G92KY4X&pf_rd_r=0J7X27EKP5RS8G92KY4X&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==3) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/Beauty-Products-Sales-Deals/b/ref=amb_link_4?ie=UTF8&node=13889001&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=VRRMQ2DSVW0P8MJ43B37&pf_rd_r=VRRMQ2DSVW0P8MJ43B37&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity(i);
                }
                else if(position==4)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Deals-Camera-Photo/b/ref=amb_link_5?ie=UTF8&node=761198&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=NXWSA59CXQF9CVZXJJ98&pf_rd_r=NXWSA59CXQF9CVZXJJ98&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==5)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/b/ref=amb_link_6?ie=UTF8&node=2447856011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=00XYJTP5MR84RKAD9EVW&pf_rd_r=00XYJTP5MR84RKAD9EVW&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==6)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/b/ref=amb_link_7?ie=UTF8&node=14777268011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=4Z7FAK2FNPQS8K1C0J1T&pf_rd_r=4Z7FAK2FNPQS8K1C0J1T&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==7)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/fashion-sales-and-deals/b/ref=amb_link_8?ie=UTF8&node=9538491011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=MWMMX1T0FAD318QJBTBF&pf_rd_r=MWMMX1T0FAD318QJBTBF&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==8)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Deals-Electronics/b/ref=amb_link_9?ie=UTF8&node=540734&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=RZDPTZ0KFGT2X399QWN3&pf_rd_r=RZDPTZ0KFGT2X399QWN3&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity(i);
                }
                else if(position==9)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Holiday-Food-Gifts-Deals/b/ref=amb_link_10?ie=UTF8&node=52129011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=D0K0B7V5XJNBVM954BKP&pf_rd_r=D0K0B7V5XJNBVM954BKP&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity(i);
                }
                else if(position==10)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Managers-Health-Personal-Care/b/ref=amb_link_11?ie=UTF8&node=353413011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=9MQAH86A7197ZQD5G4W3&pf_rd_r=9MQAH86A7197ZQD5G4W3&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==11)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/home-garden-kitchen-furniture-bedding/b/ref=amb_link_12?ie=UTF8&node=1055398&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=GMK0026H74ZSF8C73JAX&pf_rd_r=GMK0026H74ZSF8C73JAX&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==12)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Luggage-Travel-Gear/b/ref=amb_link_13?ie=UTF8&node=9479199011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=67388QF0XKCWDMTSXB1A&pf_rd_r=67388QF0XKCWDMTSXB1A&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==13)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Deals/b/ref=amb_link_14?ie=UTF8&node=1086186&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=XD1QPP87PRRAMYBDA55J&pf_rd_r=XD1QPP87PRRAMYBDA55J&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==14)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Lawn-Garden-Markdowns-Deals/b/ref=amb_link_15?ie=UTF8&node=3274550011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=8GYC54EAB2GZQM4RX0V5&pf_rd_r=8GYC54EAB2GZQM4RX0V5&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==15)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Video-Games-Deals/b/ref=amb_link_16?ie=UTF8&node=409566&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=C1H4N2YJM9N5Y31X0R6T&pf_rd_r=C1H4N2YJM9N5Y31X0R6T&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==16)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/b/ref=amb_link_17?ie=UTF8&node=5799614011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=7C5B0F3Z5EMA4W7CV9SW&pf_rd_r=7C5B0F3Z5EMA4W7CV9SW&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==17)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Deals-Tools-Hardware/b/ref=amb_link_18?ie=UTF8&node=760330&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=DM2XPQJANZX7Q6SY6W6W&pf_rd_r=DM2XPQJANZX7Q6SY6W6W&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==18)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Sales-Deals-Sports/b/ref=amb_link_19?ie=UTF8&node=10805321&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=65DWKN00MHHVR4Q5KFTG&pf_rd_r=65DWKN00MHHVR4Q5KFTG&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
                else if(position==19)
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse ("https://www.amazon.com/Toys-Outlet/b/ref=amb_link_20?ie=UTF8&node=2241292011&pf_rd_m=ATVPDKIKX0DER&pf_rd_s=merchandised-search-left-2&pf_rd_r=JANMTTYHB5A0TZMKZ4XN&pf_rd_r=JANMTTYHB5A0TZMKZ4XN&pf_rd_t=101&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_p=55862341-976b-4c7d-8a0e-68cb2a276f7e&pf_rd_i=517808"));
                    startActivity (i);
                }
            }
        });
    }

    // No item images are used; the list stays empty.
    public ArrayList<Integer> getList() {
        // Also reassigns the idImages field, so each call replaces any list stored there before.
        idImages = new ArrayList<>();
        return idImages;
    }

    /**
     * Builds a fresh list of the twenty labels, stores it in nameList and returns it. The index of
     * each label is the row position the click listener in onCreate uses to pick an address, so
     * inserting, removing or moving a label also changes which page each row opens.
     */
    public ArrayList<String> getNameList() {
        nameList = new ArrayList<>();
        nameList.add("Arts, Crafts & Sewing");
        nameList.add("Automotive & Motorcycle");
        nameList.add("Baby Products");
        nameList.add("Beauty Products");
        nameList.add("Camera & Photo");
        nameList.add("Cell Phones & Accessories");
        nameList.add("Computers & Accessories");
        nameList.add ("Clothing & Accessories");
        nameList.add ("Electronics Store");
        nameList.add ("Grocery Store");
        nameList.add ("Health & Personal Care");
        nameList.add ("Home & Kitchen");
        nameList.add ("Luggage Travel Gear");
        nameList.add ("Office Electronics & Supplies");
        nameList.add ("Patio, Lawn & Garden");
        nameList.add ("PC & Video Games");
        nameList.add ("Pet Supplies");
        nameList.add ("Power & Hand Tools");
        nameList.add ("Sports & Outdoors");
        nameList.add ("Toys & Games");
        return nameList;
    }
    /**
     * Shows the interstitial when one is ready; otherwise it only starts a new request. A later
     * onAdLoaded will then call this method again and take the first branch. Each load therefore
     * leads to at most one display.
     */
    public void displayInterstitial () {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else
        {
            // Starting a load here does not show anything by itself; display waits for the
            // onAdLoaded callback set up in onCreate.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // The items from R.menu.main are added before the superclass result is returned.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Share sends a plain-text ACTION_SEND with the app name as subject and the store address
        // as text. It is wrapped in a chooser, so the user picks a target app each time. Returning
        // true marks the selection as handled here.
        if (id == R.id.mnuShare) {
            shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The shared text is a store address that this screen's Rate and Updates items also
            // open.
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pelviria.myapps.amzndeals");
            startActivity(Intent.createChooser(shareIntent, "Share Via"));
            return true;
        }
        else if (id == R.id.mnuRate) {
            // Rate and Updates both open the same store page and do not return early. Control
            // falls through to the superclass call below, whose result is returned.
            Intent i = new Intent (Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=com.pelviria.myapps.amzndeals"));
            startActivity (i);

        }
        else if (id == R.id.mnuUpdates) {
            Intent i = new Intent (Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=com.pelviria.myapps.amzndeals"));
            startActivity (i);

        }

        // Reached by Rate, Updates and any item not matched above; for those, the superclass
        // decides the returned value.
        return super.onOptionsItemSelected(item);
    }
    /**
     * super.onBackPressed is never called, so back does not finish this activity; a two-button
     * dialog is shown instead each time back is pressed.
     */
    @Override
    public void onBackPressed()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Thank You");
        builder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        // Rate Us opens the store page and shows the thank-you toast right after startActivity
        // returns, not after any rating is actually given.
        builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pelviria.myapps.amzndeals"));
                startActivity(intent);
                Toast.makeText(Main3Activity.this,"Thank you for your Rating", Toast.LENGTH_SHORT).show();
            }
        });
        // Quit calls moveTaskToBack(true), which moves the whole task to the background without
        // finishing it. This activity therefore stays alive and reappears in the same state when
        // the app is brought back.
        builder.setNegativeButton("Quit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                moveTaskToBack(true);
            }
        });

        // No neutral button is set. Cancelling the dialog by tapping outside it or pressing back
        // again closes it and leaves the user on this screen.
        builder.show();

    }
}
