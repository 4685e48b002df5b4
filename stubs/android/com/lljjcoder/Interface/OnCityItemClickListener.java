// Stand-in for the citypicker library's OnCityItemClickListener: what the picker reports.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    /** The confirmed choice. */
    public abstract void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    /** The picker was closed without a choice. */
    public abstract void onCancel();
}
