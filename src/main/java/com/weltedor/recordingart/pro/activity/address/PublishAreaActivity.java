/*
 * Lets the user pick a place from a paged list fetched by PublishAreaPresenter, or add a new one,
 * and returns the chosen id and name to the caller as the activity result. Typing, the IME search
 * action, pull-to-refresh and load-more all call the presenter. They ask for the plain list,
 * filtered by type, when the box is empty, and for a keyword search otherwise. The presenter's
 * public page field is shared state: the activity sets it before each request and reads it again
 * in getAddressList to decide whether to replace or append. The confirm button opens CityAddDialog
 * to save the typed place under a city, and a successful save also finishes with the new id.
 */
package com.weltedor.recordingart.pro.activity.address;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.PublishAreaAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.AddCityBean;
import com.weltedor.recordingart.bean.PublishAreaBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.view.CityAddDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishAreaActivity extends BaseMvpActivity<PublishAreaPresenter> implements PublishAreaContract.View {


    @BindView(R.id.btn_title_back)
    ImageView btnTitleBack;
    @BindView(R.id.et_publish_area_search)
    EditText etPublishAreaSearch;
    @BindView(R.id.btn_publish_area_sure)
    TextView btnPublishAreaSure;
    @BindView(R.id.rv_publish_area_list)
    RecyclerView rvPublishAreaList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_empty)
    RelativeLayout rvEmpty;

    private PublishAreaAdapter mPublishAreaAdapter;
    /**
     * Backing list handed to the adapter by reference. getAddressList clears or extends it and
     * then notifies the adapter, so it must stay the same instance.
     */
    private List<PublishAreaBean.ListBean> mData = new ArrayList<>();

    /**
     * Sent unchanged as the type parameter of every unfiltered list request.
     */
    @IntentData
    String type;

    @Override
    protected int initLayout() {
        return R.layout.activity_publish_area;
    }

    @Override
    protected void initInject() {
        // Asks the activity component to inject this activity, which sets mPresenter through
        // PublishAreaActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // The IME search action starts a page-1 request at once and consumes the event; other
        // actions fall through.
        etPublishAreaSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search2Http();
                return true;
            }
            return false;
        });

        etPublishAreaSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads from page 1: an emptied box returns to the plain list, and
                // any other text is searched.
                if(TextUtils.isEmpty(s.toString())){
                    mPresenter.page=1;
                }
                search2Http();
            }
        });

        mPublishAreaAdapter = new PublishAreaAdapter(this, mData);
        rvPublishAreaList.setAdapter(mPublishAreaAdapter);
        mPublishAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Keeps a single selection by clearing every flag and marking the tapped row, then
                // returns its id and name right away.
                for (PublishAreaBean.ListBean listBean : mData) {
                    listBean.setSelect(false);
                }
                mData.get(position).setSelect(true);
                id = mData.get(position).getId();
                name = mData.get(position).getName();
                mPublishAreaAdapter.notifyDataSetChanged();
                callBack(id, name);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the trimmed query, using the plain list when the
                // box is blank.
                mPresenter.page=1;
                if(TextUtils.isEmpty(etPublishAreaSearch.getText().toString().trim())){
                    mPresenter.getAddressList(type);
                }else {
                    mPresenter.searchAddressList(etPublishAreaSearch.getText().toString().trim());
                }
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises the shared page before the request, and getAddressList then
                // appends because page is above 1. For example, after two loads page is 3, and the
                // request asks for pageNum 3 with 50 rows.
                mPresenter.page=mPresenter.page+1;
                if(TextUtils.isEmpty(etPublishAreaSearch.getText().toString().trim())){
                    mPresenter.getAddressList(type);
                }else {
                    mPresenter.searchAddressList(etPublishAreaSearch.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Resets to page 1 and reloads. Unlike refresh, it checks the untrimmed text, so
     * whitespace-only input goes to the search endpoint.
     */
    private void search2Http() {
        if (etPublishAreaSearch.getText().toString().isEmpty()) {
            mPresenter.page=1;
            mPresenter.getAddressList(type);
        } else {
            mPresenter.page=1;
            mPresenter.searchAddressList(etPublishAreaSearch.getText().toString());
        }
    }

    @Override
    protected void initData() {
        // The first load uses the presenter's starting page of 1.
        mPresenter.getAddressList(type);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    /**
     * Receives the result of both presenter requests. Page 1 replaces the list and later pages
     * append; for example, page 2 adds up to 50 rows after the first 50. The empty view shows only
     * when the combined list is empty. Both the refresh and load-more spinners are finished every
     * time, since the code does not track which one started the request.
     */
    @Override
    public void getAddressList(PublishAreaBean bean) {
        if(mPresenter.page==1){
            mData.clear();
        }
        mData.addAll(bean.getList());
        if (mData.size() == 0) {
            rvEmpty.setVisibility(View.VISIBLE);
        } else {
            rvEmpty.setVisibility(View.GONE);
        }
        mPublishAreaAdapter.notifyDataSetChanged();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    /**
     * The last row picked from the list, set just before callBack runs; -1 until a row is tapped.
     */
    int id = -1;
    String name = "";
    private CityAddDialog cityAddDialog;

    /**
     * Runs on the confirm button. It stops when checkViewEmpty reports the search box empty.
     * Otherwise it builds a fresh CityAddDialog on every call, so the listeners below refer to
     * this new instance.
     */
    public void onClick() {
        if (CommonUtils.checkViewEmpty("请输入地点", etPublishAreaSearch)) {
            return;
        }

        cityAddDialog = null;
        cityAddDialog = new CityAddDialog(PublishAreaActivity.this);
        cityAddDialog.setClickClose(new CityAddDialog.OnCloseClickLitener() {
            @Override
            public void clickClose() {
                cityAddDialog.closeDialog();
            }
        });
        cityAddDialog.setClickSharee(new CityAddDialog.OnShareClickLitener() {
            @Override
            public void clickShare(String cityName, boolean isCityExist) {
                // If the city already exists, the dialog stays open for another choice. Otherwise
                // the dialog closes and the typed place is saved under the chosen city.
                if (isCityExist) {
                    ToastUtil.showShort("城市已存在");
                    return;
                }
                cityAddDialog.closeDialog();

                Map<String, String> map = new HashMap<>();
                map.put("cityName", cityName);
                map.put("addressName", etPublishAreaSearch.getText().toString().trim());
                // The loading indicator shows on subscribe and closes in doFinally, and
                // AutoDispose ties the request to this activity's lifecycle.
                MyApp.apiService(ApiService.class)
                        .postServiceMap("jyTagAddress/saveCityAddress", map)
                        .compose(RxSchedulers.io_main())
                        .doOnSubscribe(disposable -> showLoading())
                        .doFinally(() -> closeLoading())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(PublishAreaActivity.this)))
                        .subscribe(new SuccessfulConsumer() {
                            @Override
                            public void success(String t) {
                                // The reply is parsed as an AddCityBean, and its new id is
                                // returned with the trimmed typed name as the result.
                                AddCityBean addCityBean = GsonUtils.getGson().fromJson(t, AddCityBean.class);
                                closeLoading();
                                callBack(addCityBean.getData().getId(), etPublishAreaSearch.getText().toString().trim());
                            }
                        }, new FailureConsumer());

            }
        });
        cityAddDialog.createDialog();
        cityAddDialog.showDialog();

    }

    /**
     * Hides the keyboard, puts id and name into the result extras and finishes with RESULT_OK.
     * Both the list tap and the dialog save end here.
     */
    private void callBack(int id, String name) {
        KeyboardUtils.hideSoftInput(this);
        IntentUtils.getInstance()
                .with()
                .putInt("id", id)
                .putString("name", name)
                .setResultAndFinish(this, Activity.RESULT_OK);
    }
}
