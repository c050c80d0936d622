/*
 * Station filter panel made of toggle boxes plus reset, submit and cancel buttons. initViews
 * inflates the layout, binds every box, routes all clicks through one FilterClickListener and
 * preloads the boxes from the app's current filter. The click listener keeps some boxes mutually
 * exclusive. On submit it builds a StationFilter from the boxes, saves it to preferences when the
 * save box is ticked, and hands it to the FillerDataListener. Reset and cancel both report through
 * the listener's cancel callback, and no callback fires while no listener is set.
 */
package app.address.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clou.ac.R;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForFillStation;
import com.elnevik.xqc.XqcApp;

import app.charging.model.StationFilter;
import app.prefs.StationFillerPrefs;

public class StationFilterView extends RelativeLayout {

    public CheckBoxForFillStation statusSwitch, // 状态筛选开关
            synthesizeSort, // 综合排序
            priceSort, // 价格排序
            privateType, // 桩类型-私桩
            publicType, // 桩类型-公桩
            fastPile, // 桩类型-快充桩
            slowPile, // 桩类型-慢充桩
            standard2011, // 中国标准2011
            standard2015, // 中国标准2015
            collect, // 常见桩型-交流
            used, // 常见桩型-直流
            thirdPart, //品牌-第三方
            proprietary, //品牌-专属
            sale,           // 可出售
            bus,            // 巴士
            taxi,           // 网约车
            trunk,          // 商超
            freePark;       // 免费停车

    /**
     * Persisted by collectCondition and restored by applyCondition, but left alone by
     * resetFilters.
     */
    public CheckBox saveCondition; // 保存常用条件开关
    public TextView saveConditionText, resetText;
    public Button submitButton, cancelButton;


    /**
     * May be null; every place that calls it checks for null first.
     */
    public FillerDataListener fillerDataListener;

    public StationFilterView(Context context) {
        super(context, null, 0);
        initViews();
    }

    public void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.filler_station_layout, this);
        statusSwitch = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_statusswitch);
        synthesizeSort = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_synthesicesort);
        priceSort = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_pricesort);
        privateType = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_type_private);
        publicType = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_type_public);
        fastPile = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_pile_type_fast);
        slowPile = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_pile_type_slow);

        standard2011 = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_standard_2011);
        standard2015 = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_standard_2015);
        collect = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_collect);
        used = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_used);
        thirdPart = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_thirdpart);
        proprietary = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_proprietary);

        sale = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_sale);//可出售
        bus = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_bus);       //巴士
        taxi = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_texi);     //网约车
        trunk = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_trunk);    //商超
        freePark = (CheckBoxForFillStation) contentView.findViewById(R.id.cb_freepark);    //免费停车

        saveCondition = (CheckBox) contentView.findViewById(R.id.cb_savecondition);
        saveConditionText = (TextView) contentView.findViewById(R.id.tv_savecondition);
        resetText = (TextView) contentView.findViewById(R.id.tv_reset);
        submitButton = (Button) contentView.findViewById(R.id.tv_submit);
        cancelButton = (Button) contentView.findViewById(R.id.tv_cancel);

        // All controls share one listener that switches on the view id. A new box therefore needs
        // both a setOnClickListener call here and a case in FilterClickListener.
        statusSwitch.setOnClickListener(clickListener);
        synthesizeSort.setOnClickListener(clickListener);
        priceSort.setOnClickListener(clickListener);
        privateType.setOnClickListener(clickListener);
        publicType.setOnClickListener(clickListener);
        fastPile.setOnClickListener(clickListener);
        slowPile.setOnClickListener(clickListener);
        standard2011.setOnClickListener(clickListener);
        standard2015.setOnClickListener(clickListener);
        collect.setOnClickListener(clickListener);
        used.setOnClickListener(clickListener);
        thirdPart.setOnClickListener(clickListener);
        proprietary.setOnClickListener(clickListener);

        sale.setOnClickListener(clickListener);
        bus.setOnClickListener(clickListener);
        taxi.setOnClickListener(clickListener);
        trunk.setOnClickListener(clickListener);
        freePark.setOnClickListener(clickListener);

        saveCondition.setOnClickListener(clickListener);
        saveConditionText.setOnClickListener(clickListener);
        saveConditionText.setOnClickListener(clickListener);
        resetText.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        setBackgroundColor(getContext().getResources().getColor(R.color.activityBackground));
        // XqcApp.getStationFilter() must return a non-null filter, or applyCondition throws
        // NullPointerException while the view is still being constructed.
        applyCondition(XqcApp.getStationFilter());
    }

    /**
     * Clears every filter and sort box, so after a reset neither sort option is selected; the save
     * box keeps its state.
     */
    public void resetFilters() {
        statusSwitch.setChecked(false);
        synthesizeSort.setChecked(false);
        priceSort.setChecked(false);
        privateType.setChecked(false);
        publicType.setChecked(false);
        fastPile.setChecked(false);
        slowPile.setChecked(false);
        standard2011.setChecked(false);
        standard2015.setChecked(false);
        collect.setChecked(false);
        used.setChecked(false);

        sale.setChecked(false);
        thirdPart.setChecked(false);
        proprietary.setChecked(false);

        bus.setChecked(false);      //巴士
        taxi.setChecked(false);       //网约车
        trunk.setChecked(false);       //商超
        freePark.setChecked(false);   //免费停车
    }

    /**
     * Reads each box into a new StationFilter. The constructor takes positional booleans, so the
     * argument order must match StationFilter's parameter order, or values land silently in the
     * wrong fields.
     */
    public StationFilter collectCondition() {
        StationFilter condition = new StationFilter(
                statusSwitch.getChecked(),      //状态筛选开关
                privateType.getChecked(),       //桩类型-私桩
                publicType.getChecked(),        //桩类型-共桩

                fastPile.getChecked(),          //桩类型-快充桩
                slowPile.getChecked(),          //桩类型-慢充桩

                standard2011.getChecked(),      //中国标准2011
                standard2015.getChecked(),      //中国标准2015

                collect.getChecked(),           //常见桩型-交流
                used.getChecked(),              //常见桩型-直流

                thirdPart.getChecked(),         //品牌-第三方
                proprietary.getChecked(),       //品牌-专属
                saveCondition.isChecked(),      //保存常用条件开关
                synthesizeSort.getChecked(),    //综合排序
                priceSort.getChecked(),          //价格排序

                sale.getChecked(),           //可出售
                bus.getChecked(),            //巴士
                taxi.getChecked(),           //网约车
                trunk.getChecked(),          //商超
                freePark.getChecked()        //免费停车
        );
        StationFilter condictionCopy = condition;
        // The filter is saved under the key station_filler only while the save box is ticked;
        // unticking it leaves any earlier saved filter in place.
        if (saveCondition.isChecked()) {
            StationFillerPrefs.getInstance().putObject("station_filler", condition);
        }
        return condition;
    }

    /**
     * Registers the receiver of the confirm and cancel callbacks, replacing any earlier one.
     */
    public void setFillerDataBack(FillerDataListener fillerDataListener) {
        this.fillerDataListener = fillerDataListener;
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when the
     * constructor calls initViews and attaches it to each box.
     */
    public View.OnClickListener clickListener = new FilterClickListener(this);

    /**
     * Static nested class that holds the panel explicitly and works only through the panel's
     * public fields and methods.
     */
    static class FilterClickListener implements OnClickListener {
        private final StationFilterView filterView;

        public FilterClickListener(StationFilterView filterView) {
            this.filterView = filterView;
        }

        @Override
        public void onClick(View v) {
            // Each case sets boxes by id. Ids without a case, such as the save check box itself,
            // pass through with no change.
            switch (v.getId()) {
                case R.id.cb_statusswitch:
                    filterView.statusSwitch.setChecked(!filterView.statusSwitch.getChecked());
                    break;
                // The two sorts behave as a radio pair: clicking either one selects it and clears
                // the other. Clicking the selected one again keeps it selected, so once a sort is
                // picked only reset or applyCondition can clear both.
                case R.id.cb_synthesicesort: // 综合排序
                    filterView.synthesizeSort.setChecked(true);
                    filterView.priceSort.setChecked(false);
                    break;
                case R.id.cb_pricesort: // 价格排序
                    filterView.synthesizeSort.setChecked(false);
                    filterView.priceSort.setChecked(true);
                    break;
                case R.id.tv_savecondition: // 设为常用条件; the check box toggles itself
                    filterView.saveCondition.setChecked(!filterView.saveCondition.isChecked());
                    break;
                // Private and public allow at most one. For example, with public on, clicking
                // private turns private on and public off; clicking private again turns it off and
                // leaves both off.
                case R.id.cb_type_private: // 单选
                    filterView.privateType.setChecked(!filterView.privateType.getChecked());
                    filterView.publicType.setChecked(false);
                    break;

                case R.id.cb_type_public:
                    filterView.privateType.setChecked(false);
                    filterView.publicType.setChecked(!filterView.publicType.getChecked());
                    break;

                // Fast and slow piles follow the same at-most-one rule.
                case R.id.cb_pile_type_fast:    // 单选
                    filterView.fastPile.setChecked(!filterView.fastPile.getChecked());
                    filterView.slowPile.setChecked(false);
                    break;

                case R.id.cb_pile_type_slow:
                    filterView.fastPile.setChecked(false);
                    filterView.slowPile.setChecked(!filterView.slowPile.getChecked());
                    break;


                // used excludes both collect and sale, but collect and sale each clear only used,
                // so collect and sale can be on together.
                case R.id.cb_used:  // 单选
                    filterView.used.setChecked(!filterView.used.getChecked());
                    filterView.collect.setChecked(false);
                    filterView.sale.setChecked(false);

                    break;

                case R.id.cb_collect:
                    filterView.used.setChecked(false);
                    filterView.collect.setChecked(!filterView.collect.getChecked());
                    break;

                // The two standards follow the same at-most-one rule.
                case R.id.cb_standard_2011: // 单选
                    filterView.standard2011.setChecked(!filterView.standard2011.getChecked());
                    filterView.standard2015.setChecked(false);
                    break;
                case R.id.cb_standard_2015:
                    filterView.standard2011.setChecked(false);
                    filterView.standard2015.setChecked(!filterView.standard2015.getChecked());
                    break;

                // Third-party and proprietary toggle independently of each other, as do bus, taxi,
                // trunk and freePark below.
                case R.id.cb_thirdpart:     // 多选
                    filterView.thirdPart.setChecked(!filterView.thirdPart.getChecked());

                    break;

                case R.id.cb_proprietary:   // 多选
                    filterView.proprietary.setChecked(!filterView.proprietary.getChecked());
                    break;


                // Clearing used here completes the exclusion between used and sale set up in the
                // used case.
                case R.id.cb_sale:          //可出售
                    filterView.sale.setChecked(!filterView.sale.getChecked());
                    filterView.used.setChecked(false);
                    break;
                case R.id.cb_bus:           //巴士
                    filterView.bus.setChecked(!filterView.bus.getChecked());
                    break;
                case R.id.cb_texi: //网约车
                    filterView.taxi.setChecked(!filterView.taxi.getChecked());
                    break;
                case R.id.cb_trunk: //商超
                    filterView.trunk.setChecked(!filterView.trunk.getChecked());
                    break;
                case R.id.cb_freepark: //免费停车
                    filterView.freePark.setChecked(!filterView.freePark.getChecked());
                    break;

                // Reset only changes the boxes: nothing is collected or saved, and the listener
                // hears about it through cancel, exactly as with the cancel button.
                case R.id.tv_reset: // 重置条件
                    filterView.resetFilters();
                    if (filterView.fillerDataListener != null) {
                        filterView.fillerDataListener.cancel();
                    }
                    break;
                // With no listener set, submit does nothing, so the filter is neither built nor
                // saved.
                case R.id.tv_submit:    // 数据回传
                    if (filterView.fillerDataListener != null) {
                        StationFilter condition = filterView.collectCondition();
                        filterView.fillerDataListener.onConfirm(condition);
                    }
                    break;
                // Cancel changes no boxes, so unsubmitted edits stay on screen until reset or
                // applyCondition changes them.
                case R.id.tv_cancel:    // 取消返回

                    if (filterView.fillerDataListener != null) {
                        filterView.fillerDataListener.cancel();
                    }
                    break;
            }
        }
    }



    /**
     * Copies each getter into its box, including the save box; condition must be non-null. The
     * exclusion rules live only in FilterClickListener, so the loaded values are shown exactly as
     * given.
     */
    public void applyCondition(StationFilter condition) {
        statusSwitch.setChecked(condition.getStationfree());            //状态筛选开关
        synthesizeSort.setChecked(condition.getSynthesizeSort());       //综合排序
        priceSort.setChecked(condition.getPriceSort());                 //价格排序

        privateType.setChecked(condition.getStationPrivate());          //桩类型-私桩
        publicType.setChecked(condition.getStationPublic());            //桩类型-共桩

        fastPile.setChecked(condition.getPileFast());                   //桩类型-快充桩
        slowPile.setChecked(condition.getPileSlow());                   //桩类型-慢充桩

        standard2011.setChecked(condition.getStandard2011());           //中国标准2011
        standard2015.setChecked(condition.getStandard2015());           //中国标准2015

        collect.setChecked(condition.getCollect());                     //常见桩型-交流
        used.setChecked(condition.getUsed());                           //常见桩型-直流
        thirdPart.setChecked(condition.getThirdpart());                 //品牌-第三方
        proprietary.setChecked(condition.getProprietary());             //品牌-专属


        saveCondition.setChecked(condition.getSaveCondition());         //保存常用条件开关


        sale.setChecked(condition.getSales());                           //可出售
        bus.setChecked(condition.getBus());                              //巴士
        taxi.setChecked(condition.getTexi());                            //网约车
        trunk.setChecked(condition.getTrunk());                          //商超
        freePark.setChecked(condition.getFreepark());                   //免费停车

    }


    /**
     * Callback pair set through setFillerDataBack. Reset also calls cancel, so an implementation
     * cannot tell a reset from a cancel.
     */
    public interface FillerDataListener {
        /**
         * 点击确认传回数据
         */
        void onConfirm(StationFilter condition);

        /**
         * 取消
         */
        void cancel();
    }

    /**
     * Returning true consumes touches that reach the panel itself, so taps on its background are
     * not passed on to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

}
