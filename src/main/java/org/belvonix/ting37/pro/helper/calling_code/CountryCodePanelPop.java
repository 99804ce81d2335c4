/*
 * A centered popup listing countries as rows of local name, two spaces and calling code; the CN
 * row, for example, ends with +86. onCreate builds the list and scrolls to mCurrentCountryCode if
 * it matches. A tap passes the chosen entry to the callback and then dismisses the popup. The
 * width, current code and callback must be set before the popup is first shown, because onCreate
 * and getMaxWidth read them.
 */
package org.belvonix.ting37.pro.helper.calling_code;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.belvonix.ting37.pro.R;

/**
 * 国家/地区区号选择：列表宽度同输入框，选中后回调并关闭
 */
public class CountryCodePanelPop extends CenterPopupView {
    public CountryCodingV2 mCurrentCountryCode;
    private int mW, mAnchorHeight;
    private Function1<CountryCodingV2, Unit> mCallback;

    public CountryCodePanelPop(Context context) {
        super(context);
    }

    public int getW() { return mW; }

    public void setW(int w) { mW = w; }

    public void setAnchorHeight(int h) { mAnchorHeight = h; }

    public void setMCurrentCountryCode(CountryCodingV2 code) { mCurrentCountryCode = code; }

    public Function1<CountryCodingV2, Unit> getCallback() { return mCallback; }

    public void setCallback(Function1<CountryCodingV2, Unit> callback) { mCallback = callback; }

    @Override
    protected int getImplLayoutId() {
        return R.layout.let_ting_country_code_pop;
    }

    @Override
    protected int getMaxWidth() {
        return mW;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<CountryCodingV2> ls = JCountryUtils.getCountryList();
        ListView list = findViewById(R.id.mListView);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        for (CountryCodingV2 c : ls) adapter.add(c.nameLocal + "  " + c.onCode);
        list.setAdapter(adapter);
        // 当前区号放在可见处
        for (int i = 0; i < ls.size(); i++) {
            // Matching uses the region code, not the calling code, so US and CA, which share +1,
            // stay distinct; with no current code, nothing is selected.
            if (mCurrentCountryCode != null && ls.get(i).code.equals(mCurrentCountryCode.code)) list.setSelection(i);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            // List positions match ls because rows were added in its order.
            if (mCallback != null) mCallback.invoke(ls.get(position));
            dismiss();
        });
    }
}
