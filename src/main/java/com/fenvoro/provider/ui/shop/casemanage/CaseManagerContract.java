/*
 * Declares the callbacks CaseManagerPresenter drives on a shop case screen: the case list, delete,
 * recommend, shelve, custom category list and add-category results, with showError for failures.
 * Presenter adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.ShopCaseBean;

public interface CaseManagerContract {
    interface View extends BaseView {
        /**
         * Receives either a server msg or a Throwable's getMessage(), which may be null.
         */
        void showError(String msg);

        /**
         * 展示案例列表结果
         *
         * @param response
         */
        void showCaseList(DataObjectResponse<ShopCaseBean> response);

        /**
         * 展示删除操作结果
         */
        void showDeleteSuccess();

        /**
         * 展示设置或取消主推的结果
         */
        void showRecommendResult(DataObjectResponse<RecommendBean> response);

        /**
         * 展示上下架案例结果
         */
        void showShelveSuccess();

        /**
         * 展示自定义列表
         */
        void showCustomCateList(DataListResponse<CustomCateListBean> response);



        /**
         * 展示新增自定义分类结果
         * @param response
         */
        void showAddCategoryResult(DataObjectResponse<Object> response);
    }

    /**
     * CaseManagerPresenter extends AbsBasePresenter of this View and does not name this interface.
     */
    interface Presenter extends BasePresenter{

    }
}
