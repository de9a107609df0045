/*
 * Supplies the pages for View_Pager_activity's ViewPager from the static arrays held in
 * Item_List_Activity. Both getCount and instantiateItem re-read MainActivity.category on every
 * call rather than storing it, so count and content follow whatever that value is at the time.
 * Each page is a single inflated layout that also serves as its own key object, which is what
 * isViewFromObject and destroyItem rely on.
 */
package com.privilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilia.Item_List_Activity;
import com.privilia.MainActivity;
import com.privilia.leathergoods.machinery.R;

/**
 * Builds one page per item, using the array pair chosen by MainActivity.category. The context must
 * be an Activity, because instantiateItem casts it to one to get the layout inflater.
 */
public class Custom_pager_adapter extends PagerAdapter {
    Context context;
    /**
     * Overwritten on each instantiateItem call, so it holds the image view of the most recently
     * built page, which may not be the page on screen.
     */
    ImageView imageView;

    public Custom_pager_adapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count is the length of the image-id array. instantiateItem also reads the name
        // array at the same index, so that array must be at least as long.
        if (MainActivity.category == 1){
            return Item_List_Activity.men_shoe_imageId.length;
        }
        else if(MainActivity.category == 2){
            return Item_List_Activity.women_shoe_imageId.length;
        }
        else if(MainActivity.category == 3){
            return Item_List_Activity.bags_imageId.length;
        }
        else if(MainActivity.category ==4){
            return Item_List_Activity.belts_imageId.length;
        }
        else if(MainActivity.category ==5){
            return Item_List_Activity.wallet_imageId.length;
        }
        else return 12555;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // inflate the page layout
        View itemView = ((Activity) context).getLayoutInflater().inflate(R.layout.list_single, container, false);
        // find the views inside the inflated layout
        imageView = (ImageView) itemView.findViewById(R.id.single_list_img);

        // The inflate call above passes false for attaching, so the page joins the container only
        // through the explicit addView below.
        TextView textView=(TextView)itemView.findViewById(R.id.single_list_txt);


        if (MainActivity.category==1) {
            imageView.setImageResource(Item_List_Activity.men_shoe_imageId[position]);
            textView.setText(Item_List_Activity.men_shoe_name[position]);

        }


        else if (MainActivity.category==2) {
            imageView.setImageResource(Item_List_Activity.women_shoe_imageId[position]);
            textView.setText(Item_List_Activity.women_shoe_name[position]);

        }

        else if (MainActivity.category==3) {
            imageView.setImageResource(Item_List_Activity.bags_imageId[position]);
            textView.setText(Item_List_Activity.bags_name[position]);

        }

        else if (MainActivity.category==4) {
            imageView.setImageResource(Item_List_Activity.belts_imageId[position]);
            textView.setText(Item_List_Activity.belts_name[position]);

        }

        else if (MainActivity.category==5) {
            imageView.setImageResource(Item_List_Activity.wallet_imageId[position]);
            textView.setText(Item_List_Activity.wallet_name[position]);

        }



        // The pager expects instantiateItem to add the page to the container itself; the same view
        // is then returned as the key object.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
