/*
 * Takes a date from a wheel picker, rejects one that lies after the current moment, and shows the
 * picked date plus 280 days in ToolResultActivity through the "result" extra. The picker is
 * injected in onCreate. submit does the check and hands the picked date to getBobybrithDateString,
 * which does the date arithmetic and the formatting.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

public class ToolChildbrithActivity extends BaseActivity {

    @InjectView(value = R.id.vaccine_wheel_date_picker)
    WheelDatePicker datePicker;

    private final static int DURATION_TIME = 280; // 预产期减去此天数即为受孕实际
                                                  // 日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_childbrith);
        Views.inject(this);
        new HeaderView(this).setTitle(getString(R.string.tool_childbrith_selftest));
    }


    @OnClick(R.id.submit)
    public void submit(){
        Date now=new Date();
        Date pickerDate=DateUtils.yearMonthDay(datePicker.getTime());
        // A picked date after the current moment gets a toast and no result screen; any other date
        // goes on to the computation.
        if(now.before(pickerDate)){
            Toaster.showLong(this, R.string.tool_childbrith_input_wrong);
        }else{
            String res="";
            res=getBobybrithDateString(pickerDate);
            Intent intent=new Intent(this, ToolResultActivity.class);
            intent.putExtra("result", res);
            startActivity(intent);
        }

    }
    
    private String getBobybrithDateString(Date date){
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries the overflow into the next month or year. So adding 280 days (40
        // weeks) to a late-year date moves into the following year instead of going past the end
        // of the year.
        calendar.add(Calendar.DAY_OF_YEAR, DURATION_TIME);
        return DateUtils.yearMonthDay(calendar.getTime());
    }
    
}
