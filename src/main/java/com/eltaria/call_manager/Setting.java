/*
 * Builds the settings screen: three parallel arrays are zipped index by index into data_prp rows,
 * each holding a title, a row number and a subtitle, and the list of rows is handed to
 * setting_adapter along with this activity.
 */
package com.eltaria.call_manager;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

public class Setting extends Activity {
	ListView lv_setting;
	String[] data={"Remove from Log","Edit Profile","Change Master Key","Protect App from Others","About Call Security"};
	int[] data_no={1,2,3,4,5};
	String[] sub_data={"Hide/Remove protected contact from call log after call","Edit your profile contact number","Edit your master key/forgot master key","Add password at the time of startup application","www.company.example"};
	ArrayList<data_prp> prp_dta=new ArrayList<data_prp>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		lv_setting=(ListView) findViewById(R.id.listView_setting);
		// The data array sets the loop bound, so data_no and sub_data must be at least as long, or
		// the loop throws ArrayIndexOutOfBoundsException.
		for(int i=0;i<data.length;i++){
			 data_prp p=new data_prp();
		     p.setLog(data[i]);
		     p.setOn(data_no[i]); 
		     p.setLog_2(sub_data[i]);
		     prp_dta.add(p);
		}
		lv_setting.setAdapter(new setting_adapter(getApplicationContext(), prp_dta,this)); 
	}
}
