/*
 * Collects contact details, checks three required fields and builds a send-mail intent. The mail
 * body holds the typed details plus one line per stored item. On submit the item table is emptied
 * and View_Pager_activity.itemAdded is reset before the mail chooser opens. The email field is
 * prefilled from device accounts, and an interstitial ad is loaded and shown as soon as it
 * arrives.
 */
package com.privilia;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.sqliteimagedemo.DataBaseHandler;
import com.example.sqliteimagedemo.Data_Source;
import com.example.sqliteimagedemo.ImageAdapter;
import com.privilia.leathergoods.machinery.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Inquiry_Form extends ActionBarActivity {
	
	EditText name, email, contact,company, address, message;
	Button submit_inquiry;
	DataBaseHandler db;
	Context context = this;
	ImageAdapter adapter;
	ArrayList<Data_Source> nameArray = new ArrayList<Data_Source>();
	private InterstitialAd mInterstitialAd;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inq_form);
		name = (EditText) findViewById(R.id.et_name);
		email = (EditText) findViewById(R.id.et_email);
		contact = (EditText) findViewById(R.id.et_contact);
		company = (EditText) findViewById(R.id.et_company);
		address = (EditText) findViewById(R.id.et_address);
		message = (EditText) findViewById(R.id.et_message);
		
		submit_inquiry = (Button) findViewById(R.id.btn_submit);
		
		
		db = new DataBaseHandler(this);
		
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
	    // Each account whose name matches the email pattern overwrites the field, so the last
	    // match in the array ends up shown. With no match the field stays as laid out.
	    Account[] accounts = AccountManager.get(context).getAccounts();
	    for (Account account : accounts) {
	      if (emailPattern.matcher(account.name).matches()) {
	        email.setText(account.name);
	     
	      }
	    }
		
		
		submit_inquiry.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
				
				// All three checks run, so every empty required field gets its own error at once;
				// name, address and message may be empty.
				if(email.getText().toString().length() == 0 )
				{
					email.setError( "Email is required!" );
					
				}
				
				if(contact.getText().toString().length() == 0 )
				{
					contact.setError( "Contact no is required!" );
					
				}
				
				// The else-if is reached only when company is non-empty, and the mail is then
				// built only if contact and email are non-empty too.
				if(company.getText().toString().length() == 0 ){
					company.setError( "Company name is required!" );
				}
				else if(company.getText().toString().length() != 0 && 
						contact.getText().toString().length() != 0 &&
						email.getText().toString().length() != 0 
						){
					
				String s_name = name.getText().toString();
				String s_contact = contact.getText().toString();
				String s_address = address.getText().toString();
				String s_company = company.getText().toString();
				String s_message = message.getText().toString();
				
				
				
				
				// Called for its side effect: it refreshes DataBaseHandler.array, which goes into
				// the mail body. One mail lists every stored row.
				List<Data_Source> data = db.getAllCharts_name();
					
				// When the table is empty no mail is started.
				if(!data.isEmpty())
				{
					
					
					// Concatenating the list uses its toString, so the items appear after "ITems:"
					// as "[\n 3:  HEAT SETTER, \n 5:  DRIER]".
					String Text = "Name:   " +s_name +"\nContact No: " +s_contact+
							"\nAddress: "+s_address +"\nCompany:   "+s_company+"\nMessage:   "+s_message+"\nITems:   "+DataBaseHandler.array
							;
					
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					emailIntent.setType("plain/text");
					emailIntent.setClassName("com.google.android.gm",
							"com.google.android.gm.ComposeActivityGmail");
					// The second setType replaces the first, so the intent goes out typed
					// message/rfc822.
					emailIntent.setType("message/rfc822");
					
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
							new String[] { "inquiries@company.example" });
					
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"Inquiry of items ");
					
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Text);
					
					
					// Clearing happens before startActivity, so the stored items and the counter
					// are reset even when no mail client is found and only the toast appears.
					db.deleteAll();
					
					View_Pager_activity.itemAdded = 0;
					
					
					try 
					{
						startActivity(Intent.createChooser(emailIntent, "Send mail..."));
					} 
					catch (ActivityNotFoundException ex)
					{
					   Toast.makeText(Inquiry_Form.this,
								"There are no email clients installed.",
								Toast.LENGTH_SHORT).show();
					}
			

			        
				}
				
				
				
				
				
			}

			
			}
		});
		
		 mInterstitialAd = new InterstitialAd(this);
		    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mInterstitialAd.loadAd(adRequest);
		    // The listener calls displayInterstitial when the ad finishes loading, so the ad shows
		    // on this screen without any user action.
		    mInterstitialAd.setAdListener(new AdListener() {
		      @Override
		      public void onAdLoaded() {
		        displayInterstitial();
		      }
		    });
	
	}
    /**
     * Shows the ad only once it has loaded; before that the call does nothing.
     */
    public void displayInterstitial() {
    	    if (mInterstitialAd.isLoaded()) {
    	      mInterstitialAd.show();
    	    }
    	  }

}
