/*
 * Hosts the main three-tab screen of MainConatct, MainActivity and Setting. When it is started
 * with ACTION_MAIN and the Registration preference Name2 is 2, it also starts User_Setting, the
 * key-pad lock, on top of the tabs. The int extra tv decides which tab opens first.
 */
package com.eltaria.call_manager;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

@SuppressWarnings("deprecation")
public class Tab_class  extends TabActivity{
	private int tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_class);
		Resources ressources = getResources(); 
		TabHost tabHost = getTabHost(); 
		// Read once at creation; a missing extra gives 0.
		tv=getIntent().getIntExtra("tv",0);
		// Only intents carrying ACTION_MAIN raise the lock, so intents that other code builds
		// without an action open the tabs directly; a missing Name2 value reads as 0 and skips the
		// lock.
		if(Intent.ACTION_MAIN.equals(getIntent().getAction()) && getSharedPreferences("Registration", MODE_PRIVATE).getInt("Name2",0)==2){
			startActivity(new Intent(this, User_Setting.class));
		}
		Intent intentContacts = new Intent().setClass(this, MainConatct.class);
		TabHost.TabSpec tabSpecContacts = tabHost
			      // setting Title and Icon for the Tab
			      .newTabSpec("Android").setIndicator("", ressources.getDrawable(R.drawable.slctr_1))
			      .setContent(intentContacts);

		Intent intentProtected = new Intent().setClass(this, MainActivity.class);
		TabHost.TabSpec tabSpecProtected = tabHost
			      .newTabSpec("Apple")
			      .setIndicator("", ressources.getDrawable(R.drawable.slctr_2))
			      .setContent(intentProtected);
			      
		Intent intentSettings = new Intent().setClass(this, Setting.class);
		TabHost.TabSpec tabSpecSettings = tabHost
			      .newTabSpec("Apple2")
			      .setIndicator("", ressources.getDrawable(R.drawable.slctr_3))
			      .setContent(intentSettings);
		        
		tabHost.addTab(tabSpecContacts);
		tabHost.addTab(tabSpecProtected);
		tabHost.addTab(tabSpecSettings);
	  
		// Example: tv=2 opens MainActivity at index 1; any other value, including the default 0,
		// opens the contacts tab.
		if(tv==2){
			tabHost.setCurrentTab(1);	
		}else{
			tabHost.setCurrentTab(0);
		}				
	}
	/**
	 * Back exits the process outright instead of finishing the activity.
	 */
	public void onBackPressed(){
		System.exit(0);
	}
}
