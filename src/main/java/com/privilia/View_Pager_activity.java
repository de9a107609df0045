/*
 * Shows the items of the current category as swipeable pages, lets the user save the visible item
 * and open Charts_list once something has been saved, and loads a banner and an interstitial ad.
 * onCreate does all the wiring. The pager gets a Custom_pager_adapter and starts at
 * Item_List_Activity.position. The favourite button encodes the current page's image as JPEG bytes
 * and passes them, with the item's name, to DataBaseHandler.addChart. The next button only opens
 * Charts_list after the favourite button has set the static itemAdded flag.
 */
package com.privilia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.example.sqliteimagedemo.DataBaseHandler;
import com.example.sqliteimagedemo.Data_Source;
import com.example.sqliteimagedemo.ImageAdapter;
import com.privilia.adapter.Custom_pager_adapter;
import com.privilia.leathergoods.machinery.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class View_Pager_activity extends ActionBarActivity{
    public ViewPager viewPager;
    ImageButton btn_fav,btn_next;
    /**
     * Static, so every instance of this screen shares it for the life of the process. Once the
     * favourite handler sets it to 1, nothing in this class resets it, so the next button stays
     * open in later instances too.
     */
    static  int itemAdded=0;
    ImageAdapter adapter;
    DataBaseHandler db;
    ArrayList<Data_Source> imageArray = new ArrayList<Data_Source>();
    /**
     * Created and loaded at the end of onCreate; displayInterstitial reads it, so that method must
     * not run before onCreate has assigned it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager);


        // Public, so other classes can reach this screen's pager; it belongs to this instance only.
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        btn_fav=(ImageButton)findViewById(R.id.imgbtn_favourite);
        btn_next=(ImageButton)findViewById(R.id.imgbtn_next);
        db = new DataBaseHandler(this);



        // The banner gets a default request built with no extra options; it loads independently of
        // the pager and buttons.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // The adapter reads the same MainActivity.category value and Item_List_Activity arrays as
        // the favourite handler. Page positions here therefore index the same arrays that handler
        // reads.
        PagerAdapter adapter = new Custom_pager_adapter(this);
        viewPager.setAdapter(adapter);
        // Must come after setAdapter so the pager knows the page count. The start index comes from
        // the static Item_List_Activity.position and has to be a valid page for the current
        // category.
        viewPager.setCurrentItem(Item_List_Activity.position);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the favourite handler below sets itemAdded, so this opens Charts_list only
                // after at least one favourite tap in this process; otherwise it shows a toast.
                if (itemAdded==1){

                    Intent list = new Intent(View_Pager_activity.this,Charts_list.class);
                    startActivity(list);
                }
                else {
                    Toast.makeText(getApplicationContext(),"Please add item to list", Toast.LENGTH_SHORT).show();
                }





            }
        });


        btn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the category checks, so a tap counts as an added item even when
                // MainActivity.category matches none of the five branches and nothing is inserted.
                itemAdded=1;

                //for mens shoes
                if (MainActivity.category==1) {
                    // The visible page index is used directly as the array index. The adapter
                    // builds page n from element n of the same category's arrays, so the two stay
                    // aligned.
                    int current_item_no = viewPager.getCurrentItem();
                    Bitmap image = BitmapFactory.decodeResource(getResources(),Item_List_Activity.men_shoe_imageId[current_item_no]);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 100 into an in-memory stream; the resulting byte array is what goes
                    // into the Data_Source together with the name.
                    image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] imageInByte = stream.toByteArray();
                    Log.d("Insert: ", "Inserting ..");

                    String name="";

                    // Every pass assigns the same element, so for a non-empty array name ends as
                    // men_shoe_name[current_item_no]. The loop bound does not check that index, so
                    // it must be within the name array's range.
                    for (int i=0;i<Item_List_Activity.men_shoe_name.length;i++){
                        name=Item_List_Activity.men_shoe_name[current_item_no];
                    }


                    // Inserting the chart item
                    db.addChart(new Data_Source(name, imageInByte));

                    Toast.makeText(getApplicationContext(), "Successfully added to list", Toast.LENGTH_SHORT).show();

                }

                //for womens shoes
                else if (MainActivity.category==2){
                    // Same steps as the men's shoe branch, using the women_shoe image and name
                    // arrays.
                    int current_item_no = viewPager.getCurrentItem();

                    Bitmap image = BitmapFactory.decodeResource(getResources(),Item_List_Activity.women_shoe_imageId[current_item_no]);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] imageInByte = stream.toByteArray();
                    Log.d("Insert: ", "Inserting ..");

                    String name="";

                    for (int i=0;i<Item_List_Activity.women_shoe_name.length;i++){
                        name=Item_List_Activity.women_shoe_name[current_item_no];
                    }


                    // Inserting the chart item
                    db.addChart(new Data_Source(name, imageInByte));

                    Toast.makeText(getApplicationContext(), "Successfully added to list", Toast.LENGTH_SHORT).show();
                }

                //for bags
                else if (MainActivity.category==3){
                    // Same steps as the men's shoe branch, using the bags arrays.
                    int current_item_no = viewPager.getCurrentItem();
                    Bitmap image = BitmapFactory.decodeResource(getResources(),Item_List_Activity.bags_imageId[current_item_no]);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] imageInByte = stream.toByteArray();
                    Log.d("Insert: ", "Inserting ..");

                    String name="";

                    for (int i=0;i<Item_List_Activity.bags_name.length;i++){
                        name=Item_List_Activity.bags_name[current_item_no];
                    }


                    // Inserting the chart item
                    db.addChart(new Data_Source(name, imageInByte));

                    Toast.makeText(getApplicationContext(), "Successfully added to list", Toast.LENGTH_SHORT).show();
                }

                //for belts
                else if (MainActivity.category==4){
                    // Same steps as the men's shoe branch, using the belts arrays.
                    int current_item_no = viewPager.getCurrentItem();
                    Bitmap image = BitmapFactory.decodeResource(getResources(),Item_List_Activity.belts_imageId[current_item_no]);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] imageInByte = stream.toByteArray();
                    Log.d("Insert: ", "Inserting ..");

                    String name="";

                    for (int i=0;i<Item_List_Activity.belts_name.length;i++){
                        name=Item_List_Activity.belts_name[current_item_no];
                    }


                    // Inserting the chart item
                    db.addChart(new Data_Source(name, imageInByte));

                    Toast.makeText(getApplicationContext(), "Successfully added to list", Toast.LENGTH_SHORT).show();
                }


                //for wallet
                else if (MainActivity.category==5){
                    // Same steps as the men's shoe branch, using the wallet arrays.
                    int current_item_no = viewPager.getCurrentItem();
                    Bitmap image = BitmapFactory.decodeResource(getResources(),Item_List_Activity.wallet_imageId[current_item_no]);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] imageInByte = stream.toByteArray();
                    Log.d("Insert: ", "Inserting ..");

                    String name="";

                    for (int i=0;i<Item_List_Activity.wallet_name.length;i++){
                        name=Item_List_Activity.wallet_name[current_item_no];
                    }


                    // Inserting the chart item
                    db.addChart(new Data_Source(name, imageInByte));

                    Toast.makeText(getApplicationContext(), "Successfully added to list", Toast.LENGTH_SHORT).show();
                }



            }
        });


        // Built after the buttons are wired. Its listener shows the ad as soon as loading
        // finishes, so it can appear over this screen without any user action.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest interstitialRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(interstitialRequest);

        // The listener is set after loadAd has been called and triggers displayInterstitial from
        // onAdLoaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


    }

    public void displayInterstitial() {
        // isLoaded guards show(), so calling this before loading completes does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
