/*
 * Static helpers that compute calendar boundaries and lists of days in the device's default time
 * zone, using Calendar and GregorianCalendar. Most boundary methods start from the current date,
 * adjust its fields, then pass the result to getStartOfDay or getEndOfDay, which pin the time to
 * 00:00:00.000 or 23:59:59.999 and return a Timestamp. There are two kinds of week:
 * getThisWeekStart and getThisWeekEnd use a Monday-to-Sunday week, while getWeekStart, getWeekEnd
 * and the last-week methods snap to a Sunday-to-Saturday week. Months passed to Calendar are
 * 0-based; only getCurrentMonth returns 1 to 12. The only outside state read is
 * YbBaseApplication's startTime in getServerTime.
 */
package app.clipboard2;

import android.os.SystemClock;
import android.text.TextUtils;

import com.rendalia.common.YbBaseApplication;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DateUtils2 {

    /**
     * 增加天数
     *
     * @param d
     * @param days
     * @return
     */
    public static Date addDays(Date d, int days) {
        // Adds to DAY_OF_MONTH and lets the lenient calendar carry any overflow into later months
        // and years, keeping the time of day. For example, day 30 plus 5 is day 35, which becomes
        // the 4th of the next month after a 31-day month. A negative days value moves backwards in
        // the same way.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        gc.set(Calendar.DAY_OF_MONTH, gc.get(Calendar.DAY_OF_MONTH) + days);
        return gc.getTime();
    }

    /**
     * 返回现在月
     *
     * @return
     */
    public static int getCurrentMonth() {
        Date d = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(d);
        // Calendar.MONTH is 0-based, so adding 1 returns 1 for January through 12 for December.
        // Callers that pass this value back to Calendar.set subtract 1 or 2.
        return gc.get(Calendar.MONTH) + 1;
    }

    /**
     * 返回现在年
     *
     * @return
     */
    public static Integer getCurrentYear() {
        Date d = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(d);
        return gc.get(Calendar.YEAR);
    }

    /**
     * 返回上个月开始时间 ， 精确到日期
     *
     * @return
     */
    public static Date getLastMonthStart() {
        Calendar cal = Calendar.getInstance();
        // getCurrentMonth() - 2 is the previous month as a 0-based index. In January this is -1,
        // which the lenient calendar reads as December of the previous year. getStartOfDay then
        // clears the time of day left over from now.
        cal.set(getCurrentYear(), getCurrentMonth() - 2, 1);
        return DateUtils2.getStartOfDay(cal.getTime());
    }

    /**
     * 返回上个星期开始的时间- 精确到日期
     *
     * @return
     */
    public static Date getLastWeekStart() {
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int year = c.get(Calendar.YEAR);
        int currentWeekNumber = c.get(Calendar.WEEK_OF_YEAR);
        // Days late in December can fall in week 1 of the next year, so the year is raised to
        // match. In that case, as in early January, weekNumber becomes 0, and getWeekStart steps
        // back 7 days from 1 January into the week before the one that contains it.
        if (currentWeekNumber == 1 && c.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        int weekNumber = currentWeekNumber - 1;
        return DateUtils2.getWeekStart(year, weekNumber);
    }

    /**
     * 返回上个月结束的时间 - 精确到日期
     *
     * @return
     */
    public static Date getLastMonthEnd() {
        Calendar cal = Calendar.getInstance();
        // The calendar is first placed on day 1 of the previous month so that getActualMaximum
        // reads that month's length, from 28 to 31. The second set moves to that last day, and
        // getEndOfDay sets the time to 23:59:59.999.
        cal.set(getCurrentYear(), getCurrentMonth() - 2, 1);
        int dayOfLastMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH); // 获取天数
        cal.set(getCurrentYear(), getCurrentMonth() - 2, dayOfLastMonth);
        return DateUtils2.getEndOfDay(cal.getTime());
    }

    /**
     * 返回上个星期结束的时间- 精确到日期
     *
     * @return
     */
    public static Date getLastWeekEnd() {
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int year = c.get(Calendar.YEAR);
        int currentWeekNumber = c.get(Calendar.WEEK_OF_YEAR);
        // Uses the same year and week arithmetic as getLastWeekStart. getWeekEnd then moves to the
        // Saturday that closes that week.
        if (currentWeekNumber == 1 && c.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        int weekNumber = currentWeekNumber - 1;
        return DateUtils2.getWeekEnd(year, weekNumber);
    }

    /**
     * 返回某年某月中按间隔天数取出的日期，最后一项为该月最后一天
     *
     * @param year
     * @param month
     * @param day   间隔天数
     * @return
     */
    public static List getDatesInMonth(int year, int month, int day) {
        // month is 0-based, and day must be positive or the loop never ends. Dates start at
        // midnight on day 1 and step by day while the counter is below the month's length, then
        // the last day is added once. A 30-day month with day 7 gives days 1, 8, 15, 22, 29 and
        // 30. A 28-day month gives 1, 8, 15, 22 and 28, because the counter reaching 29 stops the
        // loop.
        List result = new ArrayList();
        GregorianCalendar gc = new GregorianCalendar(year, month, 1);
        int endOfMonth = gc.getActualMaximum(Calendar.DAY_OF_MONTH);
        int i = 1;
        while (i < endOfMonth) {
            result.add(gc.getTime());
            gc.add(Calendar.DATE, day);
            i = i + day;
        }
        result.add(new GregorianCalendar(year, month, endOfMonth).getTime());
        return result;
    }

    /**
     * Returns one inner list from getDatesInMonth for each month, with months 0-based and both
     * ends included. Within one year it walks from fromMonth to toMonth, and the result is empty
     * if fromMonth is larger. Across years it finishes fromYear through month 11, adds all twelve
     * months of each year in between, then adds months 0 to toMonth of toYear. From month 10 of
     * one year to month 1 of the next gives four lists: 10, 11, 0 and 1.
     */
    public static List getDatesInRange(int fromYear, int fromMonth, int toYear, int toMonth, int day) {
        List result = new ArrayList();
        if (fromYear == toYear) {
            while (fromMonth <= toMonth) {
                List en = DateUtils2.getDatesInMonth(fromYear, fromMonth, day);
                result.add(en);
                fromMonth++;
            }
        } else {
            while (fromMonth < 12) {
                List en = DateUtils2.getDatesInMonth(fromYear, fromMonth, day);
                result.add(en);
                fromMonth++;
            }
            // The pre-increment skips fromYear, which the loop above has already finished, and
            // stops before toYear, which is handled below.
            while (++fromYear < toYear) {
                int i = 0;
                while (i < 12) {
                    List en = DateUtils2.getDatesInMonth(fromYear, i, day);
                    result.add(en);
                    i++;
                }
            }
            int i = 0;
            while (i <= toMonth) {
                List en = DateUtils2.getDatesInMonth(toYear, i, day);
                result.add(en);
                i++;
            }
        }
        return result;
    }

    /**
     * 获取日期是同一天时间
     *
     * @param date1
     * @param date2
     */
    public static boolean isSameDay(long date1, long date2) {
        // Zero or negative millisecond values count as unset and never match.
        if (date1 <= 0 || date2 <= 0) {
            return false;
        }

        try {
            // Both instants are formatted as local calendar days in the default time zone. So
            // 23:30 and 00:30 on the next local day do not match, even though they are an hour
            // apart. A new formatter is made on each call, so no SimpleDateFormat instance is
            // shared between threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            String dateString1 = sdf.format(new Date(date1));
            String dateString2 = sdf.format(new Date(date2));
            if (TextUtils.equals(dateString1, dateString2)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * A null argument is ignored, so two nulls give null. When both dates are equal, d2 is
     * returned.
     */
    public static Date maxDate(Date d1, Date d2) {
        if (d1 == null) {
            return d2;
        }
        if (d2 == null) {
            return d1;
        }
        return d1.after(d2) ? d1 : d2;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, skips any part that is zero, and drops
     * the leftover milliseconds. 3,725,000 gives 1小时2分钟5秒, and 7,200,000 gives 2小时. Hours do not
     * wrap at 24. A duration under one second, or a negative one, gives an empty string.
     */
    public static String formatDuration(long duration) {
        StringBuilder stringBuilder = new StringBuilder();
        long hours = duration / (60 * 60 * 1000);
        if (hours > 0) {
            stringBuilder.append(hours).append("小时");
        }

        long minutes = duration % (60 * 60 * 1000) / (60 * 1000);
        if (minutes > 0) {
            stringBuilder.append(minutes).append("分钟");
        }

        long seconds = duration % (60 * 1000) / 1000;
        if (seconds > 0) {
            stringBuilder.append(seconds).append("秒");
        }

        return stringBuilder.toString();
    }

    /**
     * Works like maxDate: a null argument is ignored, two nulls give null, and equal dates return
     * d1.
     */
    public static Date minDate(Date d1, Date d2) {
        if (d1 == null) {
            return d2;
        }
        if (d2 == null) {
            return d1;
        }
        return d1.after(d2) ? d2 : d1;
    }

    /**
     * The result is positive when toDate is later. If either argument is null, a
     * NullPointerException is thrown.
     */
    public static long getDiffMillis(Date fromDate, Date toDate) {
        long fromTime = fromDate.getTime();
        long toTime = toDate.getTime();
        return toTime - fromTime;
    }

    /**
     * Returns 30 local midnights starting from tomorrow, each shifted by offsetMillis. With an
     * offset of 32,400,000, each entry is 9 hours after its day's midnight.
     */
    public static List<Long> getNextThirtyDays(long offsetMillis) {
        List<Long> list = new ArrayList();
        GregorianCalendar gc = new GregorianCalendar();
        Date todayStart = DateUtils2.getTodayStart();
        gc.setTime(todayStart);
        int i = 0;
        while (i < 30) {
            // Advancing before adding makes the list start at tomorrow's midnight. Calendar-day
            // steps keep midnight across DST changes, and offsetMillis is added as a millisecond offset.
            gc.add(Calendar.DATE, 1);
            list.add(gc.getTime().getTime() + offsetMillis);
            i++;
        }

        return list;
    }

    public static List<Long> getWeekendDays(long offsetMillis) {
        List<Long> list = new ArrayList();
        GregorianCalendar gc = new GregorianCalendar();
        Date todayStart = DateUtils2.getTodayStart();
        gc.setTime(todayStart);
        int i = 0;
        while (i < 30) {
            // Skipping the advance on the first pass puts today in the window, so it covers today
            // and the next 29 days. getNextThirtyDays starts at tomorrow instead.
            if (i != 0) {
                gc.add(Calendar.DATE, 1);
            }
            // Calendar numbers Sunday as 1 and Saturday as 7, so subtracting 1 gives Sunday 0 and
            // Saturday 6, and only those two days are kept.
            int dayOfWeek = gc.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayOfWeek == 6 || dayOfWeek == 0) {
                list.add(gc.getTime().getTime() + offsetMillis);
            }
            i++;
        }

        return list;
    }

    /**
     * Uses the same 30-day window and day numbering as getWeekendDays with the opposite test.
     * Together the two lists hold each of those days exactly once.
     */
    public static List<Long> getWeekdays(long offsetMillis) {
        List<Long> list = new ArrayList();
        GregorianCalendar gc = new GregorianCalendar();
        Date todayStart = DateUtils2.getTodayStart();
        gc.setTime(todayStart);
        int i = 0;
        while (i < 30) {
            if (i != 0) {
                gc.add(Calendar.DATE, 1);
            }
            int dayOfWeek = gc.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayOfWeek != 6 && dayOfWeek != 0) {
                list.add(gc.getTime().getTime() + offsetMillis);
            }
            i++;
        }

        return list;
    }

    /**
     * 返回本月开始时间 , 精确到日期
     *
     * @return
     */
    public static Date getCurrentMonthStart() {
        Calendar cal = Calendar.getInstance();
        // The current month minus 1 is its 0-based index. getStartOfDay clears the time of day
        // left over from now.
        cal.set(DateUtils2.getCurrentYear(), DateUtils2.getCurrentMonth() - 1, 1);
        return DateUtils2.getStartOfDay(cal.getTime());
    }

    /**
     * Returns the same instant as getTodayStart: local midnight today.
     */
    public static Date getTodayDate() {
        GregorianCalendar gc = new GregorianCalendar();
        Date todayStart = DateUtils2.getTodayStart();
        gc.setTime(todayStart);
        return gc.getTime();
    }

    /**
     * 返回本周开始时间（周一） , 精确到日期
     *
     * @return
     */
    public static Date getThisWeekStart() {
        Date d = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 and Monday 2. Treating Sunday as 8 makes it the last day of a
        // Monday-based week. Adding 2 - weekday then lands on Monday: Wednesday (4) moves back 2
        // days, Monday stays where it is, and Sunday (8) moves back 6.
        if (weekday == Calendar.SUNDAY) {
            weekday += 7;
        }
        cal.add(Calendar.DATE, 2 - weekday);
        return DateUtils2.getStartOfDay(cal.getTime());
    }

    /**
     * Returns 1 January of the current year at 00:00:00.000.
     */
    public static Date getThisYearStart() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, getCurrentYear());
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        return DateUtils2.getStartOfDay(cal.getTime());
    }

    /**
     * 返回昨日开始时间 ， 精确到日期
     *
     * @return
     */
    public static Date getYesterday() {
        // Steps back one calendar day from today's midnight, so the result stays at midnight even
        // across a daylight-saving change.
        GregorianCalendar gc = new GregorianCalendar();
        Date todayStart = DateUtils2.getTodayStart();
        gc.setTime(todayStart);
        gc.add(Calendar.DATE, -1);
        return gc.getTime();
    }

    /**
     * 返回当前时间（毫秒），startTime 为 0 时直接使用系统时间
     *
     * @return
     */
    public static Long getServerTime() {
        // A startTime of 0 means no offset is stored, and the wall clock is used. Otherwise the
        // result is SystemClock.elapsedRealtime() minus startTime. elapsedRealtime() counts
        // milliseconds since boot, including deep sleep, and does not change when the user sets
        // the device clock. The result is an epoch time only if startTime was stored as
        // elapsedRealtime() minus that time.
        if (YbBaseApplication.getInstance().startTime == 0) {
            return System.currentTimeMillis();
        } else {
            return SystemClock.elapsedRealtime() - YbBaseApplication.getInstance().startTime;
        }
    }

    /**
     * The same clock as getServerTime, for callers that ask for it as the current time.
     */
    public static Long getCurrentTime() {
        return getServerTime();
    }

    /**
     * 返回今日开始时间
     *
     * @return
     */
    public static Date getTodayStart() {
        // A new GregorianCalendar holds the current moment in the default time zone. Zeroing its
        // four time fields gives local midnight today.
        GregorianCalendar gc = new GregorianCalendar();
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);
        return gc.getTime();
    }

    /**
     * 返回今日结束时间
     *
     * @return
     */
    public static Date getTodayEnd() {
        GregorianCalendar gc = new GregorianCalendar();
        // Sets today's date to 23:59:59 wall time. getTomorrow and getYesterdayEnd both start from
        // this value.
        gc.set(Calendar.HOUR_OF_DAY, 23);
        gc.set(Calendar.MINUTE, 59);
        gc.set(Calendar.SECOND, 59);
        return gc.getTime();
    }

    /**
     * 寻找某天最大值，比如2007-08-03 23:59:59
     *
     * @param dateTime
     * @return
     */
    public static Timestamp getEndOfDay(Date dateTime) {
        Calendar c = Calendar.getInstance();
        // A null dateTime leaves the calendar at the current moment, so the end of today is
        // returned. The Timestamp result extends Date, so callers typed to Date accept it.
        if (dateTime != null) {
            c.setTime(dateTime);
        }
        // Setting the year, month and day again with 23:59:59, then setting the milliseconds to
        // 999, gives the last millisecond of the local day.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        c.set(Calendar.MILLISECOND, 999);
        return new Timestamp(c.getTimeInMillis());
    }

    /**
     * 寻找某天最小值，比如2007-08-03 00:00:00
     *
     * @param dateTime
     * @return
     */
    public static Timestamp getStartOfDay(Date dateTime) {
        Calendar c = Calendar.getInstance();
        // As in getEndOfDay, null means today. The date is kept and the time is set to
        // 00:00:00.000.
        if (dateTime != null) {
            c.setTime(dateTime);
        }
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return new Timestamp(c.getTimeInMillis());
    }

    /**
     * 返回两个日期间的天数
     *
     * @param from
     * @param to
     * @return
     */
    public static int getDiffDays(Date from, Date to) {
        if (from == null || to == null) {
            throw new IllegalArgumentException("getDiffDays param is null!");
        }

        // Counts whole days of 86,400,000 ms, truncated toward zero: 47 hours gives 1, and a to
        // earlier than from gives a negative count. Across a daylight-saving change, two local
        // midnights can be 23 hours apart, which counts as 0 days.
        long diff = (to.getTime() - from.getTime()) / (1000 * 60 * 60 * 24);
        int days = new Long(diff).intValue();
        return days;
    }

    /**
     * 返回本月结束时间 , 精确到日期
     *
     * @return
     */
    public static Date getCurrentMonthEnd() {
        Calendar cal = Calendar.getInstance();
        // Works like getLastMonthEnd, but uses the current month's 0-based index.
        cal.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        int dayOfLastMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH); // 获取天数
        cal.set(getCurrentYear(), getCurrentMonth() - 1, dayOfLastMonth);
        return DateUtils2.getEndOfDay(cal.getTime());
    }

    /**
     * 返回明日结束时间 ， 精确到日期
     *
     * @return
     */
    public static Date getTomorrow() {
        // Moving today's 23:59:59 forward one calendar day keeps the same wall time on tomorrow's
        // date.
        GregorianCalendar gc = new GregorianCalendar();
        Date todayEnd = DateUtils2.getTodayEnd();
        gc.setTime(todayEnd);
        gc.add(Calendar.DATE, 1);
        return gc.getTime();
    }

    /**
     * 返回本周结束时间 , 精确到日期
     *
     * @return
     */
    public static Date getThisWeekEnd() {
        Calendar cal = Calendar.getInstance();
        // Starts from the Monday found by getThisWeekStart. Six days later is Sunday, so this week
        // runs from Monday to Sunday, unlike the Sunday-to-Saturday week of getWeekEndOf.
        cal.setTime(getThisWeekStart());
        cal.add(Calendar.DAY_OF_WEEK, 6);
        return DateUtils2.getEndOfDay(cal.getTime());
    }

    /**
     * 返回今年结束时间 , 精确到日期
     *
     * @return
     */
    public static Date getThisYearEnd() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, getCurrentYear());
        // December always has 31 days, so day 31 is always the last day of the year.
        cal.set(Calendar.MONTH, 11);
        cal.set(Calendar.DATE, 31);
        return DateUtils2.getEndOfDay(cal.getTime());
    }

    /**
     * 返回昨日结束时间 ， 精确到日期
     *
     * @return
     */
    public static Date getYesterdayEnd() {
        GregorianCalendar gc = new GregorianCalendar();
        Date todayEnd = DateUtils2.getTodayEnd();
        gc.setTime(todayEnd);
        gc.add(Calendar.DATE, -1);
        return gc.getTime();
    }

    /**
     * 功能描述：返回星期开始日期
     *
     * @param year
     * @param weekNumber
     * @return 返回星期开始日期
     */
    public static Date getWeekStart(int year, int weekNumber) {
        // Starts from 1 January of year, moves forward (weekNumber - 1) weeks, and snaps to the
        // Sunday of that week. weekNumber 1 gives the Sunday on or before 1 January, and
        // weekNumber 0 gives the Sunday one week earlier.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, Calendar.JANUARY); //Calendar是以0为基数的,0表示一月份
        cal.set(Calendar.DAY_OF_MONTH, 1); //月中第一天

        //复制一个新的cal,免得弄乱了
        Calendar newCal = (Calendar) cal.clone();

        // 按周数向后移动天数,第2个星期就是(1 * 7 + 0)第3个星期就是(2*7 + 0) 依此类推
        newCal.add(Calendar.DATE, (weekNumber - 1) * 7);
        return getWeekStartOf(newCal.getTime());
    }

    public static Date getWeekStartOf(Date dateTime) {
        Calendar c = Calendar.getInstance();
        // Forcing Sunday as the first day of the week makes setting DAY_OF_WEEK resolve within a
        // Sunday-to-Saturday week, whatever the locale's default. A Wednesday moves back three
        // days to its Sunday.
        c.setFirstDayOfWeek(Calendar.SUNDAY);
        c.setTime(dateTime);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); //周第一天
        return c.getTime();
    }

    /**
     * <p>
     * return start date of the quarter.
     * </p>
     *
     * @param curDate current date
     * @return date
     */
    public static Date getQuarterStart(Date curDate) {
        // quarter maps each 0-based month to a quarter from 1 to 4, and 3 * q - 3 turns that back
        // into the quarter's first month: 0, 3, 6 or 9. For month 7, quarter[7] is 3, which gives
        // month 6.
        int[] quarter = new int[]{1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4};
        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);

        int month = cal.get(Calendar.MONTH);
        cal.set(Calendar.MONTH, 3 * quarter[month] - 3);
        return cal.getTime();
    }

    /**
     * 功能描述：返回天，精确到day
     *
     * @param d
     * @param days
     * @return
     */

    public static Date subtractDays(Date d, int days) {
        // Works like addDays in reverse: it subtracts from DAY_OF_MONTH and lets the lenient
        // calendar borrow from earlier months. Day 3 minus 5 is day -2, which becomes the 28th
        // when the previous month has 30 days.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        gc.set(Calendar.DAY_OF_MONTH, gc.get(Calendar.DAY_OF_MONTH) - days);
        return gc.getTime();
    }

    /**
     * 功能描述：返回星期最后一天
     *
     * @param year
     * @param weekNumber
     * @return 返回星期最后一天
     */
    public static Date getWeekEnd(int year, int weekNumber) {
        // Places the week the same way as getWeekStart, then getWeekEndOf moves to the Saturday of
        // that week.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, Calendar.JANUARY); //Calendar是以0为基数的,0表示一月份
        cal.set(Calendar.DAY_OF_MONTH, 1); //月中第一天

        //复制一个新的cal,免得弄乱了
        Calendar newCal = (Calendar) cal.clone();

        // 按周数向后移动天数,第2个星期就是(1 * 7 + 0)第3个星期就是(2*7 + 0) 依此类推
        newCal.add(Calendar.DATE, (weekNumber - 1) * 7);
        return getWeekEndOf(newCal.getTime());
    }

    public static Date getWeekEndOf(Date dateTime) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.SUNDAY);
        c.setTime(dateTime);
        // Calendar.SUNDAY + 6 equals Calendar.SATURDAY, so the date moves forward to the Saturday
        // that ends its Sunday-based week.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6); //周最后一天
        return c.getTime();
    }

}
