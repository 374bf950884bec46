// Replacement of library AndroidPicker for this project: a dialog choosing province -> city -> county from the
// given data (beans parsed by fastjson from city.json) and reporting the three names.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {
    public static class Area {
        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }

    public static class Province extends Area {
        private ArrayList<City> cities = new ArrayList<>();

        public ArrayList<City> getCities() {
            return cities;
        }

        public void setCities(ArrayList<City> cities) {
            this.cities = cities;
        }
    }

    public static class City extends Area {
        private ArrayList<County> counties = new ArrayList<>();

        public ArrayList<County> getCounties() {
            return counties;
        }

        public void setCounties(ArrayList<County> counties) {
            this.counties = counties;
        }
    }

    public static class County extends Area {
    }

    public interface OnAddressPickListener {
        void onAddressPicked(String province, String city, String county);
    }

    private final Activity activity;
    private final ArrayList<Province> data;
    private String selProvince, selCity, selCounty;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setSelectedItem(String province, String city, String county) {
        selProvince = province;
        selCity = city;
        selCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds platform NumberPicker columns in an AlertDialog instead of the library's own wheel
     * views, and shows nothing at all when data is empty.
     */
    public void show() {
        if (data.isEmpty()) return;
        final NumberPicker p = new NumberPicker(activity), c = new NumberPicker(activity), k = new NumberPicker(activity);
        LinearLayout row = new LinearLayout(activity);
        for (NumberPicker n : new NumberPicker[]{p, c, k}) {
            n.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(n, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(p, data, selProvince);
        fill(c, cities(p), selCity);
        fill(k, counties(p, c), selCounty);
        p.setOnValueChangedListener((v, o, n) -> {
            fill(c, cities(p), null);
            fill(k, counties(p, c), null);
        });
        c.setOnValueChangedListener((v, o, n) -> fill(k, counties(p, c), null));
        new AlertDialog.Builder(activity).setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onAddressPicked(name(data, p), name(cities(p), c), name(counties(p, c), k));
                }).show();
    }

    private List<City> cities(NumberPicker p) {
        return data.get(p.getValue()).getCities();
    }

    private List<County> counties(NumberPicker p, NumberPicker c) {
        List<City> cities = cities(p);
        return cities.isEmpty() ? new ArrayList<County>() : cities.get(c.getValue()).getCounties();
    }

    private static String name(List<? extends Area> areas, NumberPicker n) {
        return areas.isEmpty() ? "" : areas.get(n.getValue()).getAreaName();
    }

    private static void fill(NumberPicker n, List<? extends Area> areas, String selected) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        int index = 0;
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
            if (names[i] != null && names[i].equals(selected)) index = i;
        }
        n.setDisplayedValues(null);
        n.setMinValue(0);
        n.setMaxValue(names.length - 1);
        n.setDisplayedValues(names);
        n.setValue(index);
    }
}
