/*
 * Shows one of five machine catalogues as a list of names with pictures, and opens
 * View_Pager_activity when a row is tapped. Each catalogue is a pair of static arrays, one of
 * titles and one of drawable ids, handed together to Item_List_View. The static position field is
 * set just before that screen starts. A banner ad loads at once, and an interstitial ad is shown
 * as soon as it finishes loading.
 */
package com.privilia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.privilia.leathergoods.machinery.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Lists machines for one category chosen by MainActivity.category and records the tapped position
 * for View_Pager_activity.
 */
public class Item_List_Activity extends ActionBarActivity {
	
	
	/**
	 * Titles for category 1. Index i pairs with men_shoe_imageId[i], so both arrays hold 34
	 * entries, and any insert or removal must be made at the same index in both.
	 */
	public static String[] men_shoe_name = {

		      "CAD CAM SYSTEM","SWING ARM CLICKING PRESS","TRAVELLING HEAD CUTTING PRESS",
	
		      "LEATHER SPLITTING MACHINE","SKIVING MACHINE NORMAL","SKIVING MACHINE STIFFENER",
		      "UPPER NUMBERING MACHINE","EMBOSSING NUMBERING MACHINE","STRAP CUTTING MACHINE",
		      "TRIMMING MACHINE","FOLDING MACHINE","POST BED SINGLE NEEDLE MACHINE",
		      "POST BED DOUBLE NEEDLE MACHINE","ZIGZAG MACHINE","BINDING CYLINDER BED MACHINE",
		      "EYELETING MACHINE", "LASTING CONVEYER","UPPER TOE PRESS",
		      "BACK PART MOLDING MACHINE HOT AND COLD", "UPPER STEAMER HUMIDIFIER", "TOE LASTING MACHINE",
		      "HEEL STEAMER HUMIDIFIER","HEAL LASTING MACHINE", "HEAT SETTER","WRINKLE CHASER",
		      "HEAL SEAT HAMMERING MACHINE","ROUGHING MACHINE","CEMENT DRYING MACHINE",
		      "HYDRAULIC SOLE ATTACHING PRESS", "PNEUMATIC SOLE ATTACHING PRESS","HIGH SPEED CHILLER",
		      "BUFFING MACHINE" ,"LAST PULLING MACHINE", "SPRAYING BOOTH"
			  
		    };
	
	
	
	/**
	 * Drawable ids for the men's shoe titles, in the same order; for example, index 2 is the
	 * travelling head cutting press in both arrays.
	 */
	public static Integer[] men_shoe_imageId = {
		
		R.drawable.cad_cam_system,R.drawable.swing_arm_clicking_press,R.drawable.travelling_head_cutting_press,
		R.drawable.leather_splitting_machine,R.drawable.skiving_machine_normal,R.drawable.skiving_machine_stiffener,
		R.drawable.upper_numbering_machine,R.drawable.embossing_numbering_machine,R.drawable.strap_cutting_machine,
		R.drawable.trimming_machine,R.drawable.folding_machine,R.drawable.post_bed_single_needle_machine,
		R.drawable.post_bed_double_needle_machine, R.drawable.zigzag_machine, R.drawable.binding_cylinder_bed_machine,
		R.drawable.eyeleting_machine,R.drawable.lasting_conveyer,R.drawable.upper_toe_press,
		R.drawable.back_part_molding_machine_hot_and_cold, R.drawable.upper_steamer_humidifier,R.drawable.toe_lasting_machine,
		R.drawable.heel_steamer_humidifier, R.drawable.heal_lasting_machine, R.drawable.heat_setter,
		R.drawable.wrinkle_chaser,R.drawable.heal_seat_hammering_machine, R.drawable.roughing_machine, 
		R.drawable.cement_drying_machine,R.drawable.hydraulic_sole_attaching_press, R.drawable.pneumatic_sole_attaching_press,
		R.drawable.high_speed_chiller, R.drawable.buffing_machine ,R.drawable.last_pulling_machine, R.drawable.spraying_booth	 
	    
	};


	/**
	 * Category 2 titles, 30 entries, matched index by index with women_shoe_imageId. The order
	 * departs from the men's list after the lasting conveyer, so shared machines sit at different
	 * indexes in the two catalogues.
	 */
	public static String[] women_shoe_name = {

		
		"CAD CAM SYSTEM","SWING ARM CLICKING PRESS","TRAVELLING HEAD CUTTING PRESS",
	
		"LEATHER SPLITTING MACHINE","SKIVING MACHINE NORMAL","SKIVING MACHINE STIFFENER",
		"UPPER NUMBERING MACHINE","EMBOSSING NUMBERING MACHINE","STRAP CUTTING MACHINE",
		"TRIMMING MACHINE","FOLDING MACHINE","POST BED SINGLE NEEDLE MACHINE",
		"POST BED DOUBLE NEEDLE MACHINE","ZIGZAG MACHINE","BINDING CYLINDER BED MACHINE",
		"EYELETING MACHINE","LASTING CONVEYER","BACK PART MOLDING MACHINE HOT AND COLD",
		"HEEL STEAMER HUMIDIFIER","HEAL LASTING MACHINE", "HEAT SETTER","WRINKLE CHASER",
		"HEAL SEAT HAMMERING MACHINE","ROUGHING MACHINE","CEMENT DRYING MACHINE",
		"HYDRAULIC SOLE ATTACHING PRESS", "HEEL NAILING MACHINE","HIGH SPEED CHILLER",
		"BUFFING MACHINE", "SPRAYING BOOTH"
		  
	    };
	
	/**
	 * Kept aligned with women_shoe_name; index 26 is the heel nailing machine in both arrays, an
	 * entry the men's list does not have.
	 */
	public static Integer[] women_shoe_imageId = 
		
		{
		R.drawable.cad_cam_system,R.drawable.swing_arm_clicking_press,R.drawable.travelling_head_cutting_press,   
		R.drawable.leather_splitting_machine,R.drawable.skiving_machine_normal,R.drawable.skiving_machine_stiffener,
		R.drawable.upper_numbering_machine,R.drawable.embossing_numbering_machine,R.drawable.strap_cutting_machine,
		R.drawable.trimming_machine,R.drawable.folding_machine,R.drawable.post_bed_single_needle_machine,
		R.drawable.post_bed_double_needle_machine, R.drawable.zigzag_machine, R.drawable.binding_cylinder_bed_machine,
		R.drawable.eyeleting_machine,R.drawable.lasting_conveyer, R.drawable.back_part_molding_machine_hot_and_cold,
		R.drawable.heel_steamer_humidifier, R.drawable.heal_lasting_machine, R.drawable.heat_setter,
		R.drawable.wrinkle_chaser, R.drawable.heal_seat_hammering_machine,R.drawable.roughing_machine,
		R.drawable.cement_drying_machine, R.drawable.hydraulic_sole_attaching_press, R.drawable.heel_nailing_machine,
		R.drawable.high_speed_chiller, R.drawable.buffing_machine, R.drawable.spraying_booth
	    
		};



	/**
	 * Category 3 titles, 23 entries, paired by index with bags_imageId.
	 */
	public static String[] bags_name = {

		"SWING ARM CLICKING PRESS", "LEATHER SPLITTING MACHINE","STRAP CUTTING MACHINE",
		"SKIVING MACHINE NORMAL","SEWING MACHINE ADLER EOS","SEWING MACHINE HIGH POSTBAD",
		"SPRAY GLUING MACHINE","STRAP FOLDER COMPLETE","HANDLE TRIMMING MACHINE",
		"HANDLE FOLDING MACHINE","STITCH FLATTENING MACHINE","ROLLER PRESSING MACHINE",
		"VERTICAL DYEING MACHINE", "LINEAR FOLDING MACHINE","BAG INNER POCKET FOLDING MACHINE",
		" EDGE PIPING  MACHINE","EMBOSSING MACHINE", "EDGE DYEING MACHINE", 
		"POLISHING FINISHING MACHINE","EDGE BURNISHING MACHINE","LINEAR BELT DYEING MACHINE",
		"DRIER","ZIPPER CUTTING MACHINE"
		
		  
	    };
	
	
	/**
	 * Same order as bags_name; for example, the last entry, index 22, is the zipper cutting
	 * machine picture.
	 */
	public static Integer[] bags_imageId = 
		
		{
		R.drawable.swing_arm_clicking_press, R.drawable.leather_splitting_machine,  R.drawable.strap_cutting_machine,
		R.drawable.skiving_machine_normal, R.drawable.sewing_machine_adler_eos, R.drawable.sewing_machine_high_postbad,
		R.drawable.spray_gluing_machine,  R.drawable.strap_folder_complete,  R.drawable.handle_trimming_machine,
		R.drawable.handle_folding_machine, R.drawable.stitch_flattening_machine, R.drawable.roller_pressing_machine,
		R.drawable.vertical_dyeing_machine, R.drawable.linear_folding_machine, R.drawable.bag_inner_pocket_folding_machine,
		R.drawable.edge_piping__machine, R.drawable.embossing_machine, R.drawable.edge_dyeing_machine,
		R.drawable.polishing_finishing_machine, R.drawable.edge_burnishing_machine, R.drawable.linear_belt_dyeing_machine,
		R.drawable.drier, R.drawable.zipper_cutting_machine
	    
		};
	
	
	/**
	 * Category 4 titles, 14 entries, paired with belts_imageId; the long tip cutting title at
	 * index 3 matches the single drawable at index 3.
	 */
	public static String[] belts_name = {

		"STRAP CUTTING MACHINE", "BEVELING MACHINE","POLISHING AND BRUSHING MACHINE",
		"TIP CUTTING HOLE PUNCHING CUTTING SIZING LOGO EMBOSSING MACHINE","LINEAR BELT DYEING MACHINE",
		"DRYING TUNNEL","ECONOMICAL BELT STACKER","HOT GLAZING MACHINE","LATEX GLUING MACHINE",
		"COUPLING TRIMMING MACHINE","ROLLER PRESSING MACHINE","SKIVING MACHINE NORMAL",
		"BELT STITCHER", "BUCKLE STITCHER"	
		  
	    };
	
	
	/**
	 * Follows belts_name index by index; polishing and brushing at index 2 uses the
	 * polishing_brushing_machine drawable.
	 */
	public static Integer[] belts_imageId = 
		
		{
		R.drawable.strap_cutting_machine, R.drawable.beveling_machine, R.drawable.polishing_brushing_machine,
		R.drawable.tip_cutting_hole_punching_cutting_sizing_logo_embossing_machine, R.drawable.linear_belt_dyeing_machine, R.drawable.drying_tunnel,
		R.drawable.economical_belt_stacker, R.drawable.hot_glazing_machine, R.drawable.latex_gluing_machine,
		R.drawable.coupling_trimming_machine, R.drawable.roller_pressing_machine, R.drawable.skiving_machine_normal,
		R.drawable.belt_stitcher, R.drawable.buckle_stitcher
	    
		};
	

	/**
	 * Category 5 titles, 12 entries, paired with wallet_imageId. Several machines reuse drawables
	 * from other categories, such as the swing arm clicking press at index 0.
	 */
	public static String[] wallet_name = {

		"SWING ARM CLICKING PRESS","LEATHER SPLITTING MACHINE","SKIVING MACHINE NORMAL",
		"SEWING MACHINE HIGH POSTBAD","FOLDING MACHINE WITH HOT SYSTEM","EDGE DYEING MACHINE",
		"DRIER","EDGE GLAZING MACHINE","LATEX GLUING MACHINE","EMBOSSING MACHINE",
		"ROLLER PRESSING MACHINE","POLISHING FINISHING MACHINE"
		  
	    };
	
	
	/**
	 * Kept in wallet_name order; the last entry, index 11, is the polishing finishing machine.
	 */
	public static Integer[] wallet_imageId = 
		
		{
		R.drawable.swing_arm_clicking_press, R.drawable.leather_splitting_machine, R.drawable.skiving_machine_normal,
		R.drawable.sewing_machine_high_postbad, R.drawable.folding_machine_with_hot_system, R.drawable.edge_dyeing_machine,
		R.drawable.drier, R.drawable.edge_glazing_machine,R.drawable.latex_gluing_machine,
		R.drawable.embossing_machine,R.drawable.roller_pressing_machine, R.drawable.polishing_finishing_machine
	    
		};
	
	/**
	 * Static, so it outlives this screen and is shared with any reader. It holds the value
	 * getItemIdAtPosition returns for the tapped row, which comes from Item_List_View.
	 */
	public static int position;
	
	ListView list;
	ImageView img;
	private InterstitialAd mInterstitialAd;
   @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_list_activity);
		
		list = (ListView) findViewById(R.id.list);
		img = (ImageView) findViewById(R.id.img_listAct);

		// The banner loads its ad as soon as the screen is created, apart from the interstitial
		// set up later.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();

	     mAdView.loadAd(adRequest);
	
		// Only the values 1 to 5 set a header image and an adapter. For any other category value
		// the list has no adapter and shows no rows, and the header stays as laid out.
		if (MainActivity.category == 1){
			img.setBackgroundResource(R.drawable.btn_men_shoe);
		    Item_List_View adapter = new Item_List_View(this,men_shoe_name,men_shoe_imageId);
		    list.setAdapter(adapter);
		    
			}
		else if (MainActivity.category == 2){
			img.setBackgroundResource(R.drawable.btn_women_shoe);
		    Item_List_View adapter = new Item_List_View(this,women_shoe_name,women_shoe_imageId);
		    list.setAdapter(adapter);
		    
			}
		else if (MainActivity.category == 3){
			img.setBackgroundResource(R.drawable.btn_bags);
		    Item_List_View adapter = new Item_List_View(this,bags_name,bags_imageId);
		    list.setAdapter(adapter);
		    
			}
		else if (MainActivity.category == 4){
			img.setBackgroundResource(R.drawable.btn_belts);
		    Item_List_View adapter = new Item_List_View(this,belts_name,belts_imageId);
		    list.setAdapter(adapter);
		    
			}
		else if (MainActivity.category == 5){
			img.setBackgroundResource(R.drawable.btn_wallet);
		    Item_List_View adapter = new Item_List_View(this,wallet_name,wallet_imageId);
		    list.setAdapter(adapter);
		    
			}
		

		
		  list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		  {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int pos, long id) {
			
			// The adapter's item id, narrowed from long to int, is stored rather than pos itself,
			// and it is written before startActivity launches the next screen.
			position = (int) parent.getItemIdAtPosition(pos);
			
			
				startActivity(new Intent(Item_List_Activity.this, View_Pager_activity.class));
			
		}});
		  
		  

		    // A fresh AdRequest is built for the interstitial; the banner keeps the one made
		    // above.
		    mInterstitialAd = new InterstitialAd(this);
		    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		    
		    adRequest = new AdRequest.Builder().build();
		    mInterstitialAd.loadAd(adRequest);
		    // When loading finishes, the listener shows the ad right away over the list, without
		    // any user action.
		    mInterstitialAd.setAdListener(new AdListener() {
		      @Override
		      public void onAdLoaded() {
		        displayInterstitial();
		      }
		    });
	}
   /**
    * Checks isLoaded first, so calling it before the ad is ready does nothing.
    */
   public void displayInterstitial() {
	    if (mInterstitialAd.isLoaded()) {
	      mInterstitialAd.show();
	    }
	  }

}
