package com.weltedor.recordingart.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.CityBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 添加城市对话框
 * Asks for a city name. The known cities are loaded from the server's city list
 * (jyCity/getCityList) when the dialog is built; confirm hands the trimmed name to the listener
 * together with whether it is one of them (false while the list has not arrived).
 * Listeners must be set before createDialog, which attaches them.
 */
public class CityAddDialog {

    private Context context;
    private AlertDialog.Builder builder = null;
    private View view = null;
    private Dialog mDialog = null;

    EditText etCity;
    TextView tvSure;
    ImageView ivClose;

    /**
     * Names are stored without their 市/省 suffix, so "北京市" and "北京" match the same entry.
     */
    private final Set<String> mCities = new HashSet<>();
    private OnShareClickLitener shareClickLitener = null;
    private OnCloseClickLitener closeClickLitener = null;

    public CityAddDialog(Context context) {
        this.context = context;
    }

    public void createDialog() {
        builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.city_add_dialog, null);
        etCity = view.findViewById(R.id.et_city_add_name);
        tvSure = view.findViewById(R.id.tv_city_add_sure);
        ivClose = view.findViewById(R.id.iv_city_add_close);

        // The confirm button gets a handler only if the listener was set before this call; setting
        // it later has no effect.
        if (shareClickLitener != null) {
            tvSure.setOnClickListener(v -> {
                String city = etCity.getText().toString().trim();
                shareClickLitener.clickShare(city, isCityExist(city));
            });
        }
        // Without a close listener the icon still closes the dialog, which cannot be cancelled
        // otherwise.
        ivClose.setOnClickListener(v -> {
            if (closeClickLitener != null) {
                closeClickLitener.clickClose();
            } else {
                closeDialog();
            }
        });
        builder.setView(view);
        builder.setCancelable(false);
        // Loading starts when the dialog is built. A confirm before the reply arrives reports the
        // city as unknown.
        loadCities();
    }

    /**
     * A name counts as known when it equals a city or a province of the list, with or without
     * its "市"/"省" suffix.
     */
    boolean isCityExist(String city) {
        // Empty names are never stored, so an empty input is never known.
        return mCities.contains(strip(city));
    }

    void addKnownCity(String name) {
        if (name != null && !name.trim().isEmpty()) {
            mCities.add(strip(name.trim()));
        }
    }

    private static String strip(String name) {
        // The length check keeps a lone "市" or "省" as it is instead of turning it into an empty
        // name.
        if (name.length() > 1 && (name.endsWith("市") || name.endsWith("省"))) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    private void loadCities() {
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyCity/getCityList", new HashMap<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        CityBean cityBean = GsonUtils.getGson().fromJson(s, CityBean.class);
                        // An empty or unparseable reply leaves the set as it is, and nothing
                        // retries the request.
                        if (cityBean == null || cityBean.getResult() == null) {
                            return;
                        }
                        // Provinces and their cities go into the same set, so either kind of name
                        // counts as known.
                        for (CityBean.ResultBean province : cityBean.getResult()) {
                            addKnownCity(province.getName());
                            if (province.getCityList() != null) {
                                for (CityBean.ResultBean.CityListBean city : province.getCityList()) {
                                    addKnownCity(city.getName());
                                }
                            }
                        }
                    }
                }, new FailureConsumer());
    }

    //确定
    public void setClickSharee(OnShareClickLitener listener) {
        this.shareClickLitener = listener;
    }

    public interface OnShareClickLitener {
        void clickShare(String cityName, boolean isCityExist);
    }

    //叉叉
    public void setClickClose(OnCloseClickLitener listener) {
        this.closeClickLitener = listener;
    }

    public interface OnCloseClickLitener {
        void clickClose();
    }

    public void showDialog() {
        // The first show keeps the dialog built from the builder and reuses it later; createDialog
        // must have run before, since builder is null until then.
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = builder.show();
        }
    }

    public void closeDialog() {
        // Does nothing if the dialog was never shown or is already closed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
