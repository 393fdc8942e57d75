/*
 * Backs a city-picker ListView. Row 0 shows a located city with a select mark and a reload action.
 * Every later row shows a city name, under a first-letter header that appears only where the
 * pinyin first letter differs from the row before. The constructor and updateData build the same
 * letter index over the list, and getLetterPosition reads that index to jump to a letter.
 * updateData also replaces or prepends row 0. Clicks go to one OnCityClickListener, each handler
 * body wrapped in a trace enter/exit pair.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.model.bean.City;
import com.priletro.android.utils.cityselect.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginCityListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so updateData edits the caller's list in place. Stays null
     * when the constructor is given null.
     */
    private List<City> mCities;
    private LayoutInflater inflater;
    private Context mContext;
    private int mEnterType;

    /**
     * Must match the three values getItemViewType returns: 0 for the located city, 1 for the first
     * list city and 2 for every later row.
     */
    private final static int VIEW_TYPE_COUNT = 3;

    private int locateState = 111;

    /**
     * Sized to the list. It holds a letter only at the first position of each run of equal first
     * letters and null everywhere else.
     */
    private String[] sections;
    /**
     * Maps a first letter to the position where its run starts. If a letter appears in two
     * separate runs, the later put overwrites the earlier one.
     */
    private HashMap<String, Integer> letterIndexes;
    private String locatedCity;

    public LoginCityListAdapter(Context context, List<City> cities) {
        mContext = context;
        this.mCities = cities;
        this.mEnterType = mEnterType;
        inflater = LayoutInflater.from(context);

        // A null list leaves mCities null but lets the index loop run over an empty list, giving
        // an empty map and an empty array.
        if (cities == null) cities = new ArrayList<>();

        int size = cities.size();
        letterIndexes = new HashMap<>();
        String section;
        sections = new String[size];
        for (int index = 0; index < size; index++) {
            //当前汉语拼音首字母
            section = PinyinUtils.getFirstLetter(cities.get(index).getPinyin());
            //上个首字母，如果不存在设为""
            String previous = (index >= 1) ? PinyinUtils.getFirstLetter(cities.get(index - 1).getPinyin()) : "";
            // Example: first letters A, A, B give letterIndexes {A=0, B=2} and sections [A, null,
            // B].
            if (!TextUtils.equals(section, previous)) {
                letterIndexes.put(section, index);
                sections[index] = section;
            }
        }
    }

    /**
     * 更新首项城市并重建字母索引
     */
    public void updateData(boolean reFresh, City city) {
        // When reFresh is true, the new city takes the place of the current row 0 and the size
        // stays the same. When false, it is inserted in front and every row shifts down by one.
        // remove(0) throws on an empty list.
        if (reFresh){
            mCities.remove(0);
            mCities.add(0, city);
        }else{
            mCities.add(0, city);
        }

        // The index is rebuilt from scratch because any change at position 0 shifts every run
        // start and can merge or split the first run.
        int size = mCities.size();
        letterIndexes = new HashMap<>();
        String section;
        sections = new String[size];
        for (int index = 0; index < size; index++) {
            //当前汉语拼音首字母
            section = PinyinUtils.getFirstLetter(mCities.get(index).getPinyin());
            //上个首字母，如果不存在设为""
            String previous = (index >= 1) ? PinyinUtils.getFirstLetter(mCities.get(index - 1).getPinyin()) : "";
            if (!TextUtils.equals(section, previous)) {
                letterIndexes.put(section, index);
                sections[index] = section;
            }
        }

        // Redraws so that the headers and letter positions match the rebuilt index.
        notifyDataSetChanged();
    }

    /**
     * 更新定位状态
     */
    public void updateLocateState(int state, String city) {
        locateState = state;
        locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * Returns the start position of the letter's run, or -1 when no run starts with it. The key
     * must match what PinyinUtils.getFirstLetter produces.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 0, position 1 gives type 1 and any later position gives type 2.
        // Types 1 and 2 share one layout and one code path in getView.
        return position >= 2 ? 2 : position;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                //定位城市
                final City locationCity = mCities.get(position);

                // A new view is inflated on every call and the recycled view is ignored for this
                // row.
                view = inflater.inflate(R.layout.view_locate_city, viewGroup, false);
                LinearLayout ll_location = (LinearLayout) view.findViewById(R.id.ll_location);
                final ImageView iv_location_select = (ImageView) view.findViewById(R.id.iv_location_select);

                TextView tv_located_city = (TextView) view.findViewById(R.id.tv_located_city);
                tv_located_city.setText(locationCity.getName());

                TextView tv_reload_location = (TextView) view.findViewById(R.id.tv_reload_location);
                ll_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Only this view instance shows the select mark; the next draw of row 0
                        // inflates a fresh view from the layout.
                        iv_location_select.setVisibility(View.VISIBLE);
                        if (onCityClickListener != null){
                            onCityClickListener.onLocationCityClick(locationCity);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                tv_reload_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (onCityClickListener != null){
                            onCityClickListener.onLocateClick();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                break;
            case 1:
            case 2:
                LoginCityViewHolder holder;
                // A recycled view carries its holder in its tag, so the findViewById lookups run
                // once per inflated view.
                if (view == null) {
                    view = inflater.inflate(R.layout.item_city_listview, viewGroup, false);
                    holder = new LoginCityViewHolder();
                    holder.letter = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
                    view.setTag(holder);
                } else {
                    holder = (LoginCityViewHolder) view.getTag();
                }

                // This is always true here, because types 1 and 2 occur only at position 1 or
                // later, which keeps position - 1 in range below.
                if (position >= 1) {

                    final String cityName = mCities.get(position).getName();
                    final City city = mCities.get(position);

                    holder.name.setText(cityName);

                    String currentLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());

                    String previousLetter = position >= 1 ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";

                    // Row 0, the located city, counts as the previous row. So position 1 hides its
                    // header when its letter matches the located city's letter.
                    if (!TextUtils.equals(currentLetter, previousLetter)) {
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(currentLetter);
                    } else {
                        holder.letter.setVisibility(View.GONE);
                    }

                    // Set again on every bind, so a recycled view reports the city now at this
                    // position and not the one it was first built for.
                    holder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (onCityClickListener != null){
                                onCityClickListener.onCityClick(city);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });

                }

                break;
        }
        return view;
    }

    public static class LoginCityViewHolder {
        TextView letter;
        TextView name;
    }

    /**
     * Only one listener is kept. Every click handler checks it for null, so clicks made before it
     * is set only run the trace calls.
     */
    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(City city);
        void onLocateClick();
        void onLocationCityClick(City city);

    }

}
