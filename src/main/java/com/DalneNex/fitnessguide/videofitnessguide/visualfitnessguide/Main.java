/*
 * Shows four workouts in a list built from string arrays and drawable images, and opens the video
 * screen for the tapped one. The tapped row's position becomes a numeric code in the static
 * isWhatActivity field before MainActivity starts, and MainActivity reads that code to choose its
 * video list. The Appnext bubble is configured and shown in onCreate, then hidden in onDestroy.
 */
package com.DalneNex.fitnessguide.videofitnessguide.visualfitnessguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.appnext.appnextsdk.Appnext;

public class Main extends Activity implements AdapterView.OnItemClickListener {
	
	ListView list; 
	
    String[] mtitles;
    String[] mdesc;
    /**
     * Positions match the Title and Description arrays, so those resources need no more than four
     * entries or getView runs past this array.
     */
    int images[] = {R.drawable.warmup,R.drawable.basic,R.drawable.absexercises,R.drawable.hard};
    
    Intent i;
    /**
     * Must be set before MainActivity starts, because MainActivity reads it in onCreate to choose
     * which videos to load.
     */
    public static int isWhatActivity;
 // App next 
    Appnext appnext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
		
		
		 // Appnext Code 
 		appnext = new Appnext(Main.this);
 		// The ID is set before showBubble is called at the end of onCreate.
 		appnext.setAppID("APPNEXT_APP_ID");

		
		Resources res = getResources();
       //here i have to get the array from the recource file 
        mtitles = res.getStringArray(R.array.Title);
        mdesc = res.getStringArray(R.array.Description);
        
        list = findViewById(R.id.listView1);
        customAdapter adapter = new customAdapter(this,mtitles,images,mdesc);
        list.setAdapter(adapter);
        
        //will call the onclick method which is imp
        list.setOnItemClickListener(this);
        
 		appnext.showBubble();
        
	}
	
	class customAdapter extends BaseAdapter{
		Context context;
		String[] titlearray;
		int[] images;
		String[] descriptionArray;
		customAdapter(Context c,String[] Title,int[] imgs,String[] mdesc){
			this.context = c;
			this.images = imgs;
			this.titlearray = Title;
			this.descriptionArray = mdesc;
		}
		@Override
		public int getCount() {
			
			// Rows are counted from the descriptions, so titles and images must be at least this
			// long.
			return descriptionArray.length;
		}

		@Override
		public Object getItem(int position) {
			// Rows carry no item objects; click handling uses only the position.
			return null;
		}

		@Override
		public long getItemId(int position) {
			
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			//first inflate the list from the layout folder...		
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.single_list, parent, false);
			
			ImageView myimage = row.findViewById(R.id.imageView1);
			TextView mtitle = row.findViewById(R.id.textView1);
			TextView descr = row.findViewById(R.id.textView2);
			
			myimage.setImageResource(images[position]);
			mtitle.setText(titlearray[position]);
			descr.setText(descriptionArray[position]);
			
			return row;
		}
		
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// now i will write the code for the on click event. 
	//for the middle path put a switch statement on the position	
		
		
		
		switch (position) {
		// Codes map to MainActivity's cases; for example, tapping row 2 sets 13, which loads the
		// four ab videos.
		case 0:
			isWhatActivity=10;
			i = new Intent(getApplicationContext(),MainActivity.class);
			startActivity(i);
			
			break;
		case 1:
			isWhatActivity=12;
			i = new Intent(getApplicationContext(),MainActivity.class); 
			startActivity(i);
			
			break;
		case 2:
			isWhatActivity=13;
			i = new Intent(getApplicationContext(),MainActivity.class);
			startActivity(i);
			
			break;
		case 3:
			isWhatActivity=14;
			i = new Intent(getApplicationContext(),MainActivity.class);
			startActivity(i);
			
			break;			

		// Positions past 3 set no code and start nothing.
		default:
			break;
		}
		
		
		
	}
	
	/**
	 * Hides the bubble shown in onCreate before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		//Appnext Code 
		appnext.hideBubble();
		//end
		super.onDestroy();
	}

}
