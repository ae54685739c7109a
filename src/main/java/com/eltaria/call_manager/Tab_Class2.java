/*
 * Hosts a three-tab screen whose tabs show Contact_detail, MainActivity and Setting. The extras
 * Nam, Phn, pwd, id and tv3 that reach this activity are copied onto the first tab's intent, so
 * Contact_detail sees exactly what the caller passed. Missing id or tv3 extras arrive there as 0,
 * and missing strings arrive as null. The detail tab is always the one selected at start.
 */
package com.eltaria.call_manager;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

public class Tab_Class2 extends TabActivity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab__class2);
		Resources ressources = getResources(); 
	    TabHost tabHost = getTabHost(); 
	    	    

	        Intent intentDetail =new Intent().setClass(this,Contact_detail.class);
	        Intent i=getIntent();
	        String nme=i.getStringExtra("Nam");
	        String phn=i.getStringExtra("Phn");	
	        String pwd=i.getStringExtra("pwd");	
	        int id=i.getIntExtra("id",0);
	        int tv=i.getIntExtra("tv3",0);
	        intentDetail.putExtra("Nam", nme);
	        intentDetail.putExtra("Phn", phn);
	        intentDetail.putExtra("tv3", tv);
	        intentDetail.putExtra("id", id);
	        intentDetail.putExtra("pwd", pwd);
	        // Each tab gets an empty title and only a selector drawable as its indicator, so the
	        // icons alone tell the tabs apart.
	        TabHost.TabSpec tabSpecDetail = tabHost       
	        	      // setting Title and Icon for the Tab
	        	      .newTabSpec("Android").setIndicator("", ressources.getDrawable(R.drawable.slctr_1))
	        	      .setContent(intentDetail);
	        	      
	        Intent intentProtected= new Intent().setClass(this, MainActivity.class);
	        TabHost.TabSpec tabSpecProtected = tabHost
	        	      .newTabSpec("Apple")
	        	      .setIndicator("", ressources.getDrawable(R.drawable.slctr_2))
	        	      .setContent(intentProtected);
	        	      
	        Intent intentSettings = new Intent().setClass(this, Setting.class);
	        TabHost.TabSpec tabSpecSettings = tabHost
	        	      .newTabSpec("Apple2")
	        	      .setIndicator("", ressources.getDrawable(R.drawable.slctr_3))
	        	      .setContent(intentSettings);

	        // Tabs are indexed in the order they are added, so index 0 below is the contact detail
	        // tab.
	        tabHost.addTab(tabSpecDetail);
	        tabHost.addTab(tabSpecProtected);
	        tabHost.addTab(tabSpecSettings);
	        
	        tabHost.setCurrentTab(0);
	}


	/**
	 * Back ends the whole process through System.exit, not just this activity, so the embedded tab
	 * activities go down with it.
	 */
	public void onBackPressed(){
		System.exit(0);
	}
}
