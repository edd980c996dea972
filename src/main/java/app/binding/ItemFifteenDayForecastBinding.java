/*
 * Binds one row of the fifteen-day forecast: inflate loads R.layout.item_fifteen_day_forecast and
 * passes the root to bind. bind needs a LinearLayout root and finds the weather icon, date,
 * temperature and weather text in that order. Only when all four exist does it return an instance
 * holding the five references; the first missing ID ends the lookup and is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 15天天气预报列表项布局ViewBinding
 * 对应item_fifteen_day_forecast.xml，包含日期、天气图标、天气状况和温度
 */
public final class ItemFifteenDayForecastBinding implements ViewBinding {
    // 根布局（LinearLayout）
    @NonNull
    private final LinearLayout rootView;

    // 天气状况图标
    @NonNull
    public final ImageView ivIconWeather;

    // 日期
    @NonNull
    public final TextView tvDate;

    // 温度
    @NonNull
    public final TextView tvTemperature;

    // 天气状况
    @NonNull
    public final TextView tvWeather;

    // 构造方法私有化，防止外部实例化，通过inflate()或bind()创建
    private ItemFifteenDayForecastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconWeather,
            @NonNull TextView tvDate, @NonNull TextView tvTemperature, @NonNull TextView tvWeather) {
        // Each reference is final and set once here, so a binding always reflects the tree it was
        // created from.
        this.rootView = rootView;
        this.ivIconWeather = ivIconWeather;
        this.tvDate = tvDate;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
    }

    // 返回根布局（LinearLayout）
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // 通过LayoutInflater加载布局，返回绑定实例（初始不挂载到父布局）
    @NonNull
    public static ItemFifteenDayForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater加载布局，返回绑定实例（指定父布局和是否挂载）
    @NonNull
    public static ItemFifteenDayForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局文件
        View root = inflater.inflate(R.layout.item_fifteen_day_forecast, parent, false);
        // 如需挂载到父布局，自动添加
        if (attachToParent) {
            // attachToRoot is always false above, so the inflater returns the row root while the
            // parent still supplies layout params; attaching happens here, and a true flag with a
            // null parent throws NullPointerException.
            parent.addView(root);
        }
        // 绑定布局中的子视图，返回绑定实例
        return bind(root);
    }

    // 根据已加载的View绑定子视图，返回绑定实例
    @NonNull
    public static ItemFifteenDayForecastBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // 绑定天气状况图标
            id = R.id.iv_icon_weather;
            // If the icon is missing, id is still R.id.iv_icon_weather when the break jumps to the
            // throw, so the message names that ID and the three text lookups never run.
            ImageView ivIconWeather = rootView.findViewById(id);
            if (ivIconWeather == null) {
                break missingId;
            }

            id = R.id.tv_date;
            // 绑定日期
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            // 绑定温度
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            // 绑定天气状况
            TextView tvWeather = rootView.findViewById(id);
            // tvWeather is looked up last, so it is reported as missing only when the other three
            // views exist.
            if (tvWeather == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回绑定实例
            return new ItemFifteenDayForecastBinding((LinearLayout) rootView, ivIconWeather, tvDate, tvTemperature,
                    tvWeather);
        }

        // 若有控件缺失，抛出异常
        // 获取缺失控件ID对应的资源名，便于调试
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
