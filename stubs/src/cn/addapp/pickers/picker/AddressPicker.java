/* Stand-in for android-pickers: linked province, city and county wheels over the given areas. */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    private OnLinkageListener listener;
    private int p, c, d;
    private NumberPicker provinceWheel, cityWheel, countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
    }

    /**
     * This stub ignores the flag and always shows the province wheel; in android-pickers, true
     * hides the province column so that only city and county are picked.
     */
    public void setHideProvince(boolean hide) {
    }

    /**
     * This stub ignores the weights and lays out the three wheels at their own widths;
     * android-pickers uses them to share the row's width between the columns.
     */
    public void setColumnWeight(float provinceWeight, float cityWeight) {
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    public void setSelectedItem(String province, String city, String county) {
        p = indexOf(provinces, province);
        c = indexOf(cities(), city);
        d = indexOf(counties(), county);
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (TextUtils.equals(areas.get(i).getAreaName(), name)) return i;
        }
        return 0;
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) names[i] = areas.get(i).getAreaName();
        return names;
    }

    private List<City> cities() {
        return p < provinces.size() ? provinces.get(p).getCities() : new ArrayList<>();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return c < cities.size() ? cities.get(c).getCounties() : new ArrayList<>();
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        provinceWheel = wheel(names(provinces), p);
        cityWheel = wheel(names(cities()), c);
        countyWheel = wheel(names(counties()), d);
        provinceWheel.setOnValueChangedListener((w, o, n) -> {
            p = n;
            c = 0;
            d = 0;
            setNames(cityWheel, names(cities()), 0);
            setNames(countyWheel, names(counties()), 0);
        });
        cityWheel.setOnValueChangedListener((w, o, n) -> {
            c = n;
            d = 0;
            setNames(countyWheel, names(counties()), 0);
        });
        countyWheel.setOnValueChangedListener((w, o, n) -> d = n);
        row.addView(provinceWheel);
        row.addView(cityWheel);
        row.addView(countyWheel);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (listener == null || provinces.isEmpty()) return;
        List<City> cities = cities();
        List<County> counties = counties();
        listener.onAddressPicked(provinces.get(p), c < cities.size() ? cities.get(c) : null, d < counties.size() ? counties.get(d) : null);
    }
}
