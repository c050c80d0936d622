/*
 * Shows the user's consumption level. onCreate requests appInitGrade with an empty RequestParams
 * and passes the result to a ConsLevelDataCallback that holds this activity. showLevelInfo writes
 * the grade name, points, validity date and a text list of all grades into the bound views. A flag
 * in the same response shows or hides the point-rule link, and tapping that link opens IntegralAc.
 */
package com.elnevik.xqc.TabMy.ModuleValleRa.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.main.tabMine._integral.activity.IntegralAc;

import app.network.ApiClient;
import app.network.api.RequestParams;
import app.util.DateUtil;
import app.util.common.CommonUtils;
import app.vallera.callback.ConsLevelDataCallback;
import app.vallera.model.ConsLevelGrade;
import app.vallera.model.ConsLevelInfo;

import java.text.SimpleDateFormat;

/**
 * 我的级别：当前等级、积分、有效期与各级所需积分
 */
public class MyConsLevelAc extends BaseAc {

    @BindView(R.id.tv_grade_name)
    public TextView tv_grade_name;
    @BindView(R.id.tv_grade_point)
    public TextView tv_grade_point;
    @BindView(R.id.tv_grade_valid)
    public TextView tv_grade_valid;
    @BindView(R.id.tv_grade_list)
    public TextView tv_grade_list;
    @BindView(R.id.tv_point_rule)
    public TextView tv_point_rule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_cons_level_ac);
        tv_center.setText("我的级别");
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().appInitGrade(new RequestParams()), new ConsLevelDataCallback(this));
    }

    public void showLevelInfo(ConsLevelInfo info) {
        // While grading is true, the grading-in-progress text takes the place of the grade name.
        tv_grade_name.setText(info.grading ? "等级评定中" : info.gradeName);
        // A null point or validTime sets empty text. Otherwise the date goes through
        // DateUtil.format with the yyyy-MM-dd pattern.
        tv_grade_point.setText(info.point == null ? "" : info.point + "");
        tv_grade_valid.setText(info.validTime == null ? "" : DateUtil.format(info.validTime, new SimpleDateFormat("yyyy-MM-dd")));
        StringBuilder sb = new StringBuilder();
        if (info.grades != null) {
            for (ConsLevelGrade grade : info.grades) {
                // Each grade becomes one line of name, two spaces and points. For grades A/100 and
                // B/500 this builds "A  100\nB  500\n", and trim drops the last newline. A null
                // list leaves the view empty.
                sb.append(grade.gradeName).append("  ").append(grade.point).append('\n');
            }
        }
        tv_grade_list.setText(sb.toString().trim());
        tv_point_rule.setVisibility(info.pointRuleFlag ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_point_rule)
    public void click(View view) {
        IntegralAc.launchActivity(this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyConsLevelAc.class));
    }
}
