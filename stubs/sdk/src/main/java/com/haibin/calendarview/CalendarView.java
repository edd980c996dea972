// Stand-in for the com.haibin calendarview library: a month grid in a ViewPager, one page per month (month 1-12).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CalendarView extends LinearLayout {
    private static final int FIRST_YEAR = 1900;
    private final ViewPager pager;
    private final int curYear;
    private final int curMonth;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        final int cell = (int) (40 * getResources().getDisplayMetrics().density);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Pages are fixed at 2,400 months, January 1900 to December 2099 (position 1450 is
                // 1900 + 120 = 2020, 1450 % 12 + 1 = 3, March); the library takes its range from
                // attributes or setRange instead.
                return 200 * 12;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = monthPage(FIRST_YEAR + position / 12, position % 12 + 1, cell);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem((curYear - FIRST_YEAR) * 12 + curMonth - 1, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) {
                    monthChangeListener.onMonthChange(FIRST_YEAR + position / 12, position % 12 + 1);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 6 * cell));
    }

    // Six rows of seven days, Sunday first.
    private View monthPage(int year, int month, int cell) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(VERTICAL);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                final int day = row * 7 + col - offset + 1;
                TextView text = new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                // Cells outside the month stay blank, where the library by default fills them with
                // the adjacent months' days.
                if (day >= 1 && day <= days) {
                    text.setText(String.valueOf(day));
                    final Calendar calendar = new Calendar(year, month, day);
                    text.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only intercepted days react, and the intercept check runs at click
                            // time; a click on any other day does nothing, unlike the library,
                            // which selects it and reports it to its select listener.
                            if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
                                interceptListener.onCalendarInterceptClick(calendar, true);
                            }
                        }
                    });
                }
                week.addView(text, new LayoutParams(0, cell, 1));
            }
            page.addView(week);
        }
        return page;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public ViewPager getMonthViewPager() {
        return pager;
    }

    public void scrollToPre() {
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }

    public void scrollToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
