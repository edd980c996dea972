/*
 * Month calendar screen with a list of that month's events below the calendar. The first load asks
 * CalendarPresenter for the current time. Each change of month, by swipe or by the month and year
 * buttons, hides the list, shows the loading dialog and requests the new month. Results return
 * through renderCalendar, which creates the list adapter once and swaps in new data on later
 * months.
 */
package com.app.micai.tianwen.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.CalendarEventEntity;
import com.haibin.calendarview.CalendarView;

import app.adapter.MonthCalendarAdapter;
import app.binding.ActivityCalendarBinding;
import app.presenter2.CalendarPresenter;
import app.ui.callback.BaseView;
import app.util.AstroUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;

/**
 * 日历
 */
public class CalendarActivity extends BaseActivity implements BaseView {
    private ActivityCalendarBinding binding;
    /**
     * Created and attached in initViews, which runs before initData and before any listener can
     * fire.
     */
    private CalendarPresenter presenter;
    private MonthCalendarAdapter adapter;

    @Override
    public View createContentView() {
        binding = ActivityCalendarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        presenter = new CalendarPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // Label format is year + 年 + month + 月. The event list stays hidden until renderCalendar
        // receives data.
        binding.tvCurrentMonth.setText(binding.viewCalendar.getCurYear() + "年" + binding.viewCalendar.getCurMonth() + "月");
        binding.rvEvent.setVisibility(View.GONE);
        showLoading();
        presenter.loadCalendar(System.currentTimeMillis());
    }

    @Override
    public void initListeners() {
        // Returning true for every date intercepts all taps, and the click callback does nothing,
        // so no day becomes selected.
        binding.viewCalendar.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // 拦截所有日期
                return true;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });

        binding.viewLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewCalendar.scrollToPre();
            }
        });

        binding.viewLastYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each pager page is one month, so stepping back 12 pages moves one year. For
                // example, item 30 becomes 18. ViewPager clamps a negative target to the first
                // page.
                binding.viewCalendar.getMonthViewPager().setCurrentItem(binding.viewCalendar.getMonthViewPager().getCurrentItem() - 12);
            }
        });

        binding.viewNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewCalendar.scrollToNext();
            }
        });

        binding.viewNextYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves 12 pages forward, one year. ViewPager clamps a target past the last page
                // to the last page.
                binding.viewCalendar.getMonthViewPager().setCurrentItem(binding.viewCalendar.getMonthViewPager().getCurrentItem() + 12);

            }
        });

        binding.viewCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                binding.tvCurrentMonth.setText(year + "年" + month + "月");
                binding.rvEvent.setVisibility(View.GONE);
                showLoading();
                // The month is requested by a timestamp built from the year, the month and day 2.
                presenter.loadCalendar(AstroUtils.getTimeInMillis(year, month, 2));
            }
        });
    }

    /**
     * 按月渲染日历事件
     *
     * @param monthCal 按月事件
     */
    public void renderCalendar(CalendarEventEntity.DataBean monthCal) {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        // A null month still hides the dialog, but the event list stays hidden.
        if (monthCal == null) {
            return;
        }
        binding.rvEvent.setVisibility(View.VISIBLE);
        // The layout manager and decoration are added only on the first result. Later months only
        // replace the data, so item offsets do not add up.
        if (adapter == null) {
            adapter = new MonthCalendarAdapter();
            adapter.setData(monthCal.getMonthCal());
            final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvEvent.setLayoutManager(manager);
            binding.rvEvent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Puts a 20dp gap above every item, the first one included.
                    outRect.top = SizeUtils.dp2px(20.0F);
                }
            });
            binding.rvEvent.setAdapter(adapter);
        } else {
            adapter.setData(monthCal.getMonthCal());
            adapter.notifyDataSetChanged();
        }
    }
}
