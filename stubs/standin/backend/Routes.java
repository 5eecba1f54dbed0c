/**
 * Stand-in for the app's backend (not reachable here): what each API call does. TABLE maps a call
 * to its handler; the key is the "service" field where the caller sends one, else the request path
 * (each API method that sends no service field posts to a path of its own). Most calls use the
 * generic handlers (save, saveOne, read, list, del, set) over the records of one kind; accounts, SMS
 * codes, tokens, the captcha and storage credentials have handlers of their own. Answers are
 * {"code":200,"msg":"ok","data":...} with data in the shape of the bean the caller parses.
 */
package standin.backend;

import com.fenvoro.provider.bean.AccountInfoBean;
import com.fenvoro.provider.bean.AdBean;
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.AuthenInfoBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BalanceBean;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BankInfoBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.CashBean;
import com.fenvoro.provider.bean.CheckBankBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.Collect4CollegeBean;
import com.fenvoro.provider.bean.Collect4TaskBean;
import com.fenvoro.provider.bean.CollegeDetailBean;
import com.fenvoro.provider.bean.CollegeHomePageBean;
import com.fenvoro.provider.bean.CollegeListBean;
import com.fenvoro.provider.bean.CompanyAuthBean;
import com.fenvoro.provider.bean.CompanyFileBean;
import com.fenvoro.provider.bean.CompanyProjectBean;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DenyDispatchReasonBean;
import com.fenvoro.provider.bean.EquityListBean;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.FreeJoinBean;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.History4CaseRecommendLogBean;
import com.fenvoro.provider.bean.History4DispatchLogBean;
import com.fenvoro.provider.bean.History4FreeJoinLogBean;
import com.fenvoro.provider.bean.History4StoreInquiryLogBean;
import com.fenvoro.provider.bean.HotAndHistoryBean;
import com.fenvoro.provider.bean.IndustryBean;
import com.fenvoro.provider.bean.LineBean;
import com.fenvoro.provider.bean.MessageBean;
import com.fenvoro.provider.bean.OCRInfoBean;
import com.fenvoro.provider.bean.OffLineDetailBean;
import com.fenvoro.provider.bean.OfflineBean;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.bean.ProductDetailBean;
import com.fenvoro.provider.bean.ProductListBean;
import com.fenvoro.provider.bean.ProgressTagBean;
import com.fenvoro.provider.bean.ProtocolBean;
import com.fenvoro.provider.bean.PublicNumberInfoBean;
import com.fenvoro.provider.bean.RefundCatesBean;
import com.fenvoro.provider.bean.RefundInfoBean;
import com.fenvoro.provider.bean.SelTypeBean;
import com.fenvoro.provider.bean.SendServiceBean;
import com.fenvoro.provider.bean.ServiceBean;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.bean.SetPasswordBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopInquiryBean;
import com.fenvoro.provider.bean.ShopInquiryDetailBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.bean.ShopServiceBean;
import com.fenvoro.provider.bean.ShopServiceInfoBean;
import com.fenvoro.provider.bean.StoreBaseInfoBean;
import com.fenvoro.provider.bean.Task4MeBean;
import com.fenvoro.provider.bean.TaskBean;
import com.fenvoro.provider.bean.TaskListBean;
import com.fenvoro.provider.bean.TaskOrderBean;
import com.fenvoro.provider.bean.TradeBean;
import com.fenvoro.provider.bean.UserBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class Routes {

    interface H {
        JsonElement handle(Routes s, Req r) throws Exception;
    }

    /** The one table: call key -> handler. */
    static final Map<String, H> TABLE = new LinkedHashMap<>();

    static {
        // accounts, SMS codes, tokens (LoginApis, MineApis)
        // the code requests: login and register (mob), bank card (mob), cash-out (the caller's phone)
        TABLE.put("/sendCode", (s, r) -> s.sendCode(r.get("mob")));
        TABLE.put("/fetchUserProfile", (s, r) -> s.sendCode(r.get("mob")));
        TABLE.put("/fetchUserSummary", (s, r) -> s.sendCode(Store.str(r.user(), "mobile")));
        TABLE.put("/register", Routes::register);
        TABLE.put("/submitCodeAndPassword", Routes::register);
        TABLE.put("Dxs.User.RegisterAndLogin", Routes::login);
        TABLE.put("Dxs.User.ModifyPassByCode", Routes::resetPassword);
        TABLE.put("/bindPhone", (s, r) -> s.userOr400("wx_app_openid", r.get("open_id"), "该微信未绑定账号"));
        TABLE.put("Dxs.User.SaveUserBase", Routes::updateUser);
        TABLE.put("Dxs.User.SaveUserInterest", Routes::updateUser);
        TABLE.put("Dxs.User.SetUserPaidan", Routes::updateUser);
        TABLE.put("Dxs.User.SetUserAvatar", Routes::updateUser);
        TABLE.put("/updateCategory", Routes::updateUser);
        TABLE.put("/setUserTopic", Routes::updateUser);
        TABLE.put("/completeUserInfo", Routes::updateUser);
        // the profile form binds the WeChat account (open_id) when it sends one
        H profile = (s, r) -> r.get("open_id") != null ? bindWechat(s, r) : updateUser(s, r);
        TABLE.put("/bindWechatInfo", profile);
        TABLE.put("/bindPhoneInfo", says("完善资料成功", profile));
        // with the status line under the name: the account's authentication (validated) in words
        H user = (s, r) -> {
            JsonObject u = r.user().deepCopy();
            u.addProperty("vali_status_name", new String[] {"未认证", "个人认证已通过", "企业认证已通过", "认证审核中"}[validated(s, r.uid())]);
            return ok(u, UserBean.class);
        };
        TABLE.put("Dxs.User.GetUser", user);
        TABLE.put("/fetchShopUser", user);
        TABLE.put("/sendSmsCode", (s, r) -> r.get("mob") != null ? s.sendCode(r.get("mob")) : user.handle(s, r));
        TABLE.put("/fetchAccountInfo", Routes::accountInfo);
        TABLE.put("/fetchBankInfo", Routes::bankInfo);
        TABLE.put("/getTaskOrders", (s, r) -> named(s, TaskOrderBean.class, "task_order"));
        TABLE.put("/getSpecialTopics", (s, r) -> named(s, HanYeBean.class, "hangye"));
        TABLE.put("/getUserTopics", (s, r) -> named(s, HanYeBean.class, "hangye"));
        TABLE.put("/getGiveUpReasons", (s, r) -> named(s, RefundCatesBean.class, "giveup_reason"));
        TABLE.put("Dxs.User.LoginOut", (s, r) -> {
            r.user().remove("token");
            return ok(null);
        });
        TABLE.put("Dxs.User.Zhuxiao", (s, r) -> {
            s.store.remove("user", r.user());
            return ok(null);
        });
        // captcha and storage credentials
        TABLE.put("Common.User.Captcha", Routes::captcha);
        TABLE.put("/ajax.php", Routes::captchaAjax);
        TABLE.put("Common.User.Verifygeet", Routes::verifyCaptcha);
        TABLE.put("Common.System.GetSts", Routes::sts);
        TABLE.put("/uploadFile", Routes::upload);
        TABLE.put("/uploadFiles", Routes::upload);
        TABLE.put("/System/multi_pic", Routes::upload);
        // company and identity checks
        TABLE.put("Dxs.User.ValidateCompanyNewTwo", Routes::companyAuth);
        TABLE.put("Dxs.User.IdentityCompany", mine("company_auth", OCRInfoBean.class));
        // personal and company authentication: one record each, each read by its own call
        TABLE.put("/fetchText", authen("authen"));
        TABLE.put("/fetchTextDetail", authen("authen_company"));
        TABLE.put("/fetchAuthenInfo", authenInfo("authen"));
        TABLE.put("/fetchAuthenInfoDetail", authenInfo("authen_company"));
        // shop, cases, custom categories, products, services, inquiries
        TABLE.put("Dxs.Store.SaveShopBase", Routes::saveShop);
        TABLE.put("/fetchStoreBaseInfo", Routes::saveShop);
        TABLE.put("/fetchStoreBaseInfoDetail", Routes::saveShop);
        TABLE.put("/System/area_list", list("area", StoreBaseInfoBean.class, false, "pid"));
        TABLE.put("/Store/getDispatchLog", list("dispatch_log", History4DispatchLogBean.class, true));
        TABLE.put("/Store/getCaseRecommendLog", list("case_recommend_log", History4CaseRecommendLogBean.class, true));
        TABLE.put("/Store/getFreeJoinLog", list("free_join", History4FreeJoinLogBean.class, true));
        TABLE.put("/Store/getStoreInquiryLog", list("inquiry_log", History4StoreInquiryLogBean.class, true));
        TABLE.put("Dxs.UserAuthLog.GetListApp", Routes::equityLog);
        TABLE.put("DxsV2.Store.GetShopBase", Routes::getShop);
        TABLE.put("Dxs.Store.SaveCaseApp", save("case", BaseBean.class, "video>video_new", "thumb>thumb_new", "quantum>quantum_new"));
        TABLE.put("V1.ElasticSearchDxs.CaseSearch", (s, r) -> {
            // status / site_status -1 means any
            r.fields.values().removeIf("-1"::equals);
            return list("case", classOr("com.fenvoro.provider.bean.ShopCaseBean", CaseList.class), true, "status", "site_status", "custom_tag_id").handle(s, r);
        });
        TABLE.put("/fetchShopCases", Routes::shopCases);
        TABLE.put("Dxs.Store.GetCaseInfo", (s, r) -> {
            JsonObject rec = s.store.find("case", "id", r.get("id"));
            if (rec == null) {
                return fail(400, "记录不存在");
            }
            // with the case owner's shop (empty while the owner has none)
            JsonObject shop = s.store.find("shop", "uid", Store.str(rec, "uid"));
            JsonObject out = rec.deepCopy();
            out.add("store_info", shop == null ? new JsonObject() : shop);
            // the name of its custom category
            JsonObject tag = s.store.find("custom_tag", "id", Store.str(rec, "custom_tag_id"));
            out.addProperty("name_custom_tag", tag == null ? null : Store.str(tag, "name"));
            return ok(out, CaseInfoBean.class);
        });
        TABLE.put("Dxs.Store.DelCase", del("case", "id"));
        TABLE.put("Dxs.Store.UpdownCaseStore", set("case", "id", "site_status", "updown"));
        TABLE.put("Dxs.Store.UpdownCaseMain", set("case", "ids", "main_sort", "updown"));
        TABLE.put("Dxs.CaseCustomTag.Create", Routes::createTags);
        TABLE.put("Dxs.CaseCustomTag.GetTag", list("custom_tag", listOf(CustomCateListBean.class), true));
        // the shop page lists only what is on sale (status 1); product management sends the status it wants
        TABLE.put("Dxs.StoreProducts.GetList", (s, r) -> {
            r.fields.put("status", "1");
            return list("product", ShopProductBean.class, true, "store_id", "status").handle(s, r);
        });
        TABLE.put("Dxs.StoreProducts.GetProductsList", list("product", ProductListBean.class, true, "store_id", "status"));
        TABLE.put("Dxs.StoreProducts.GetDetail", read("product", "id", ProductDetailBean.class));
        TABLE.put("Dxs.StoreProducts.Shelve", set("product", "id", "status", "=1"));
        // off the shelf is status 2 (the app's PRODUCT_STATUS_OFF_SHELVE)
        TABLE.put("Dxs.StoreProducts.OffShelve", set("product", "id", "status", "=2"));
        TABLE.put("Dxs.StoreProducts.DelProducts", del("product", "id"));
        TABLE.put("/Service/add_service", (s, r) -> {
            // isSave 1 (the form's up button, for verified users) lists the service; else it waits unlisted
            r.fields.put("state", "1".equals(r.get("isSave")) ? "pass" : "deny");
            return save("service", BaseBean.class, "@id>service_id").handle(s, r);
        });
        TABLE.put("/Service/service_list", Routes::serviceList);
        TABLE.put("/Store/shop_service", list("service", ShopServiceBean.class, true));
        TABLE.put("/getShopServices", list("service", ShopServiceBean.class, true));
        TABLE.put("/Service/service_info", Routes::serviceInfo);
        H serviceState = set("service", "ser_id", "state", "type");
        TABLE.put("/Service/updateState", (s, r) -> says("pass".equals(r.get("type")) ? "上架成功" : "del".equals(r.get("type")) ? "删除成功" : "下架成功",
                serviceState).handle(s, r));
        TABLE.put("/Store/preview_service", (s, r) -> {
            JsonObject rec = s.store.find("service", "id", r.get("service_id"));
            JsonObject out = new JsonObject();
            if (rec != null) {
                out.add("service_info", withCounts(s, rec));
            }
            return rec == null ? fail(400, "服务不存在") : ok(out, ShopServiceInfoBean.class);
        });
        TABLE.put("/Service/tag_list", list("service_tag", ServiceLabelBean.class, false, "catid_1", "catid_2"));
        TABLE.put("/Store/shop_evalue", list("evalue", EvalueListBean.class, false, "service_id"));
        TABLE.put("Dxs.StoreLeaveMsg.GetList", list("inquiry", ShopInquiryBean.class, true, "msg_type"));
        TABLE.put("Dxs.StoreLeaveMsg.GetInfo", read("inquiry", "id", ShopInquiryDetailBean.class));
        TABLE.put("Dxs.StoreLeaveMsg.Del", del("inquiry", "id"));
        TABLE.put("Dxs.AdList.GetList", list("ad", AdBean.class, false, "place_id"));
        // business cards
        TABLE.put("/Card/send_card", save("card", BaseBean.class));
        TABLE.put("/Card/case_choose_list", list("case", ChossseCardBean.class, true));
        TABLE.put("/Card/bind_case", save("card_case", BaseBean.class));
        // bank cards, cash-out, balance
        TABLE.put("/Account/bank_add", Routes::addBank);
        TABLE.put("/fetchBankList", Routes::bankList);
        H checkCard = (s, r) -> {
            JsonObject card = new JsonObject();
            for (String[] bank : Routes.BANKS) {
                if (String.valueOf(r.get("cardno")).startsWith(bank[0])) {
                    card.addProperty("bank_name", bank[1]);
                }
            }
            return ok(card, CheckBankBean.class);
        };
        TABLE.put("/fetchCheckBank", checkCard);
        TABLE.put("/fetchCheckBankStatus", checkCard);
        TABLE.put("/fetchCashDetail", says("提现申请已提交", Routes::cashOut));
        TABLE.put("/postMineUpdate", Routes::deleteBank);
        TABLE.put("/fetchCash", list("cash", CashBean.class, true));
        TABLE.put("/fetchTrade", list("trade", TradeBean.class, true));
        TABLE.put("/fetchBalance", Routes::balances);
        TABLE.put("/getEvaluateList", Routes::shopEvalues);
        TABLE.put("/User/free_join_log", list("free_join", FreeJoinBean.class, true));
        // feedback, collections, messages, search history
        TABLE.put("Dxs.Comment.CreateComment", save("feedback", UserBean.class));
        TABLE.put("Dxs.Store.Attention", Routes::attention);
        TABLE.put("Dxs.Task.CollectTask", collected("3", "task", Collect4TaskBean.class));
        TABLE.put("Dxs.BusinessSchoolVideos.GetCollectVideoList", (s, r) -> {
            JsonArray a = new JsonArray();
            for (JsonObject at : s.store.all("attention")) {
                JsonObject v = s.store.find("video", "id", Store.str(at, "obid"));
                if (r.uid().equals(Store.str(at, "uid")) && "7".equals(Store.str(at, "tp")) && v != null) {
                    a.add(v);
                }
            }
            return ok(a, listOf(Collect4CollegeBean.class));
        });
        TABLE.put("Dxs.AppPushLog.GetListApp", Routes::messages);
        TABLE.put("Dxs.AppPushLog.HasRead", set("message", "msg_id", "view_status", "=1"));
        TABLE.put("Dxs.SearchData.SearchData", Routes::searchHistory);
        TABLE.put("Dxs.SearchData.DelSearch", (s, r) -> {
            if (!"0".equals(r.get("id"))) {
                return del("search", "id").handle(s, r);
            }
            // id 0 clears all the caller's history
            s.store.all("search").removeIf(o -> r.uid().equals(Store.str(o, "uid")));
            return ok(null);
        });
        // offline events
        TABLE.put("Dxs.Offline.JoinOfflineNew", save("offline_join", Object.class));
        TABLE.put("Dxs.Offline.MyJoinOfflineList", Routes::myOfflineJoins);
        TABLE.put("Dxs.Offline.GetListNew", Routes::offlineList);
        TABLE.put("Dxs.Offline.Info", Routes::offlineInfo);
        TABLE.put("Dxs.Offline.Remind", save("offline_remind", Object.class));
        TABLE.put("Dxs.OfflineCompany.GetInfo", read("offline_company", "id", CompanyFileBean.class));
        // agreements
        TABLE.put("/submitAgreement", says("保存成功", Routes::saveAgreement));
        TABLE.put("/getAgreement", Routes::getAgreement);
        TABLE.put("/confirmAgreement", Routes::confirmAgreement);
        // tasks
        TABLE.put("V1.ElasticSearchDxs.TaskSearch", Routes::taskSearch);
        TABLE.put("Dxs.Task.GetTaskInfo", Routes::taskInfo);
        TABLE.put("Dxs.Task.GetRealMobile", read("task", "task_id", Object.class));
        // the grant shows the caller the task's real company (task_bid.is_get_real_company)
        TABLE.put("Dxs.Task.getRealCompany", save("real_company", Object.class));
        TABLE.put("Dxs.Task.GetList", Routes::taskCategories);
        TABLE.put("Dxs.Task.Join", Routes::joinTask);
        TABLE.put("Dxs.Task.CaseApply", save("task_join", listOf(BaseBean.class)));
        TABLE.put("Dxs.Task.AcceptDispatch", save("dispatch_accept", BaseBean.class));
        TABLE.put("Dxs.Task.FeedbackDispatch", save("dispatch_refuse", listOf(RefundCatesBean.class)));
        TABLE.put("Dxs.Task.DenyDispatchCate", list("deny_reason", DenyDispatchReasonBean.class, false));
        TABLE.put("Dxs.Task.caseJoinOpenNotice", save("case_join_notice", listOf(BaseBean.class)));
        TABLE.put("Dxs.Task.UserJoinTask", Routes::joinedTasks);
        TABLE.put("/submitMineBase", Routes::acceptDispatched);
        TABLE.put("/submitMineForm", Routes::finishDispatched);
        TABLE.put("/getTaskLine", Routes::taskLine);
        TABLE.put("/deleteTaskLine", del("task_line", "id"));
        TABLE.put("Dxs.UserAuthRefund.ApplyRefund", Routes::applyRefund);
        TABLE.put("/getRefundInfo", read("refund", "fid", RefundInfoBean.class));
        TABLE.put("/submitAppeal", Routes::appeal);
        TABLE.put("Dxs.PrivateNumber.PrivateAutoBind", Routes::privateNumber);
        TABLE.put("/giveUpTask", save("giveup", RefundCatesBean.class));
        TABLE.put("Dxs.Cate.GetCate", list("cate", listOf(IndustryBean.class), false, "pid"));
        TABLE.put("Dxs.Cate.GetTags", list("tag", listOf(ProgressTagBean.class), false, "cid", "tag_type"));
        TABLE.put("/getCareTags", list("care_tag", listOf(CareTagBean.class), false, "catid"));
        TABLE.put("/getCaseCategories", (s, r) -> ok(s.cateTree(null), listOf(SelTypeBean.class)));
        TABLE.put("/getSortCategories", Routes::taskCategories);
        TABLE.put("/Cases/available_task", list("task", AvailableTaskBean.class, false));
        // college, about
        TABLE.put("Dxs.BusinessSchoolVideos.GetHomeList", (s, r) -> {
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            s.store.all("college_cate").forEach(a::add);
            o.add("list", a);
            return ok(o, CollegeHomePageBean.class);
        });
        TABLE.put("Dxs.BusinessSchoolVideos.GetHomeVideoList", Routes::collegeVideos);
        TABLE.put("Dxs.BusinessSchoolVideos.GetDetail", Routes::videoDetail);
        TABLE.put("Dxs.BusinessSchoolVideos.SendComment", save("video_comment", Object.class));
        TABLE.put("Dxs.System.About", first("about", ProtocolBean.class));
    }

    /**
     * ShopCaseBean (what CaseSearch answers are read into) may be left out of the app's build: shape
     * by it when it is on the class path, else by this outline (count + data, items as stored).
     */
    /** Card number prefixes (BIN) of a few banks -> the bank's name. */
    static final String[][] BANKS = {{"622202", "中国工商银行"}, {"622848", "中国农业银行"},
            {"621700", "中国建设银行"}, {"621661", "中国银行"}, {"622588", "招商银行"}};

    /** Shop business type codes (pattern) -> the names the shop forms show. */
    static final String[][] PATTERNS = {{"1", "集成商"}, {"2", "贸易商"}, {"3", "代理商"}, {"4", "制造商"}, {"99", "其他机构"}};

    /** Area id -> name: the provinces, cities and districts of the area data the app ships (src/main/assets, on the class path). */
    static final Map<String, String> AREAS = new HashMap<>();

    static {
        for (String file : new String[] {"/all_area.json", "/location.json"}) {
            try (Reader in = new InputStreamReader(Routes.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
                addAreas(new JsonParser().parse(in).getAsJsonArray());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void addAreas(JsonArray areas) {
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            AREAS.put(Store.str(a, "id"), Store.str(a, a.has("fullName") ? "fullName" : "name"));
            if (a.has("areas")) {
                addAreas(a.getAsJsonArray("areas"));
            }
        }
    }

    /** The items of a comma-separated list, trimmed, without empty ones (none for null). */
    static List<String> items(String csv) {
        List<String> out = new ArrayList<>();
        for (String item : (csv == null ? "" : csv).split(",")) {
            if (!item.trim().isEmpty()) {
                out.add(item.trim());
            }
        }
        return out;
    }

    static final class CaseList {
        int count;
        List<Object> data;
    }

    static Type classOr(String name, Class<?> fallback) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return fallback;
        }
    }

    final Store store;
    /** the captcha id this stand-in hands out as "gt" */
    private final String gt;

    Routes(Store store) {
        this.store = store;
        this.gt = store.randomHex(16);
    }

    // ---- answers ----

    static JsonObject ok(JsonElement data) {
        JsonObject o = fail(200, "ok");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject ok(JsonElement data, Type bean) {
        return ok(Store.shape(data, bean));
    }

    /** h, answering msg on success: the sentence the app shows the user. */
    static H says(String msg, H h) {
        return (s, r) -> {
            JsonObject out = h.handle(s, r).getAsJsonObject();
            if (out.get("code").getAsInt() == 200) {
                out.addProperty("msg", msg);
            }
            return out;
        };
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static Type listOf(Class<?> c) {
        return TypeToken.getParameterized(List.class, c).getType();
    }

    /** The request's fields as a record, without service, sessionid, token, reqSource and empty values. */
    static JsonObject fields(Req r) {
        JsonObject o = new JsonObject();
        List<String> meta = Arrays.asList(BackendServer.META.split(","));
        for (String k : r.fields.keySet()) {
            if (!meta.contains(k) && r.get(k) != null) {
                o.addProperty(k, r.get(k));
            }
        }
        return o;
    }

    /** "a>b" copies a to b; with a leading "@" only after the record has its id (then=true). */
    static void rename(JsonObject rec, String[] renames, boolean then) {
        for (String rn : renames) {
            if (rn.startsWith("@") == then) {
                String[] ab = rn.replace("@", "").split(">");
                if (rec.has(ab[0])) {
                    rec.add(ab[1], rec.get(ab[0]));
                }
            }
        }
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!"id".equals(e.getKey())) {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /** The caller's record of kind with the request's id (idParam), or null. */
    JsonObject owned(String kind, String id, Req r) {
        JsonObject rec = store.find(kind, "id", id);
        return rec != null && r.uid().equals(Store.str(rec, "uid")) ? rec : null;
    }

    /**
     * The caller's record of kind whose field is value, or null (also without a caller). Member
     * rights are records of kind member_auth, which the back office grants: {uid, auth_code, name,
     * unit, total_num, used_num, left_num, useful_end_time}; one whose useful_end_time has passed
     * is left out, so it is neither counted nor spent.
     */
    JsonObject about(String kind, String field, String value, Req r) {
        for (JsonObject o : store.all(kind)) {
            if (r.user != null && r.uid().equals(Store.str(o, "uid")) && String.valueOf(value).equals(Store.str(o, field)) && unexpired(o)) {
                return o;
            }
        }
        return null;
    }

    /** Whether a record (a member right) has no useful_end_time (seconds since the epoch) or one still to come. */
    static boolean unexpired(JsonObject o) {
        return Store.str(o, "useful_end_time") == null || Long.parseLong(Store.str(o, "useful_end_time")) > System.currentTimeMillis() / 1000;
    }

    /** The number in field, 0 when there is none. */
    static int num(JsonObject o, String field) {
        return o == null || Store.str(o, field) == null ? 0 : Integer.parseInt(Store.str(o, field));
    }

    /** Seconds since the epoch as the date text the app shows, in the backend's (China) time. */
    static String date(long seconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(seconds * 1000));
    }

    // ---- generic handlers ----

    /** Creates a record of the caller's (or updates the caller's record with the sent id). */
    static H save(String kind, Type out, String... renames) {
        return (s, r) -> {
            JsonObject in = fields(r);
            rename(in, renames, false);
            JsonObject rec = r.get("id") == null ? null : s.owned(kind, r.get("id"), r);
            if (rec == null) {
                in.addProperty("uid", r.uid());
                rec = s.store.add(kind, in);
            } else {
                merge(rec, in);
            }
            rename(rec, renames, true);
            return ok(rec, out);
        };
    }

    /** Creates or updates the caller's only record of kind. */
    static H saveOne(String kind, Type out, String... renames) {
        return (s, r) -> {
            JsonObject in = fields(r);
            rename(in, renames, false);
            JsonObject rec = s.store.find(kind, "uid", r.uid());
            if (rec == null) {
                in.addProperty("uid", r.uid());
                rec = s.store.add(kind, in);
            } else {
                merge(rec, in);
            }
            return ok(rec, out);
        };
    }

    /** The caller's only record of kind, or an empty one. */
    static H mine(String kind, Type out) {
        return (s, r) -> {
            JsonObject rec = s.store.find(kind, "uid", r.uid());
            return ok(rec == null ? new JsonObject() : rec, out);
        };
    }

    /** The first record of kind (one everyone shares), or an empty one. */
    static H first(String kind, Type out) {
        return (s, r) -> ok(s.store.all(kind).isEmpty() ? new JsonObject() : s.store.all(kind).get(0), out);
    }

    /** The record whose id the request sends under idParam; 400 when there is none. */
    static H read(String kind, String idParam, Type out) {
        return (s, r) -> {
            JsonObject rec = s.store.find(kind, "id", r.get(idParam));
            return rec == null ? fail(400, "记录不存在") : ok(rec, out);
        };
    }

    static H del(String kind, String idParam) {
        return (s, r) -> {
            JsonObject rec = s.owned(kind, r.get(idParam), r);
            return rec != null && s.store.remove(kind, rec) ? ok(null) : fail(400, "记录不存在");
        };
    }

    /** Sets field on the caller's records whose ids (comma-separated) come in idParam; the value is "=constant" or a field's name. */
    static H set(String kind, String idParam, String field, String value) {
        return (s, r) -> {
            String v = value.startsWith("=") ? value.substring(1) : r.get(value);
            int n = 0;
            for (String id : String.valueOf(r.get(idParam)).split(",")) {
                JsonObject rec = s.owned(kind, id.trim(), r);
                if (rec != null && v != null) {
                    rec.addProperty(field, v);
                    n++;
                }
            }
            return n > 0 ? ok(null) : fail(400, "记录不存在");
        };
    }

    /**
     * Records of kind, newest first, matching every filter field the request sends, paged by
     * page/perpage (or limit); owned: only the records of uid (when sent) or of the caller.
     */
    static H list(String kind, Type container, boolean owned, String... filters) {
        return (s, r) -> {
            String owner = !owned ? null : r.get("uid") != null ? r.get("uid") : r.uid();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : s.store.all(kind)) {
                boolean match = owner == null || owner.equals(Store.str(o, "uid"));
                for (String f : filters) {
                    match &= r.get(f) == null || r.get(f).equals(Store.str(o, f));
                }
                if (match) {
                    hits.add(o);
                }
            }
            Collections.reverse(hits);
            return ok(page(hits, r, container), container);
        };
    }

    /** One page of items in the container's shape: a bare array, or its list field plus "count". */
    static JsonElement page(List<JsonObject> items, Req r, Type container) {
        int per = Math.max(1, r.num("perpage", r.num("limit", 10)));
        int from = Math.min(items.size(), (Math.max(1, r.num("page", 1)) - 1) * per);
        JsonArray arr = new JsonArray();
        for (JsonObject o : items.subList(from, Math.min(items.size(), from + per))) {
            arr.add(o);
        }
        if (container instanceof ParameterizedType) {
            return arr;
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", items.size());
        for (Field f : ((Class<?>) container).getDeclaredFields()) {
            if (Collection.class.isAssignableFrom(f.getType())) {
                out.add(f.getName(), arr);
                break;
            }
        }
        return out;
    }

    // ---- accounts and codes ----

    /** Issues a new code for phone, as an SMS gateway would send it. */
    JsonObject sendCode(String phone) {
        if (phone == null) {
            return fail(400, "请输入手机号");
        }
        String code = store.randomDigits(6);
        store.smsCodes.put(phone, code);
        // The code is printed to the console instead of being sent as a text message. Tests read
        // it back through BackendServer.smsCodeFor.
        System.out.println("SMS to " + phone + ": " + code);
        return fail(200, "验证码已发送");
    }

    /** True once for the code last sent to phone. */
    boolean useCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(store.smsCodes.get(phone))) {
            return false;
        }
        store.smsCodes.remove(phone);
        return true;
    }

    JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", phone);
        u.addProperty("username", phone);
        u.addProperty("password", password);
        u.addProperty("is_newuser", 1);
        u.addProperty("rz_status", -1);
        u.addProperty("status", 1);
        u.addProperty("token", store.randomHex(16));
        return store.add("user", u);
    }

    /** The account with its token; a new one is issued after a logout. */
    JsonObject signedIn(JsonObject user) {
        if (!user.has("token")) {
            user.addProperty("token", store.randomHex(16));
        }
        JsonObject out = ok(user, UserBean.class);
        user.addProperty("is_newuser", 0);
        return out;
    }

    JsonObject userOr400(String field, String value, String msg) {
        JsonObject u = store.find("user", field, value);
        return u == null ? fail(400, msg) : ok(u, UserBean.class);
    }

    static JsonElement register(Routes s, Req r) {
        String phone = r.get("mob");
        if (!s.useCode(phone, r.get("code"))) {
            return fail(400, "验证码错误");
        }
        if (s.store.find("user", "mobile", phone) != null) {
            return fail(400, "该手机号已注册");
        }
        return s.signedIn(s.newUser(phone, r.get("psd")));
    }

    static JsonElement login(Routes s, Req r) {
        String openId = r.get("wx_app_openid");
        if (openId != null) {
            JsonObject u = s.store.find("user", "wx_app_openid", openId);
            if (u == null) {
                u = s.newUser(null, null);
                u.addProperty("wx_app_openid", openId);
                u.addProperty("avatar", r.get("avatar"));
            }
            return s.signedIn(u);
        }
        String phone = r.get("phone");
        JsonObject u = s.store.find("user", "mobile", phone);
        if (r.get("password") != null) {
            if (u == null) {
                return fail(400, "账号不存在");
            }
            return r.get("password").equals(Store.str(u, "password")) ? s.signedIn(u) : fail(400, "密码错误");
        }
        if (!s.useCode(phone, r.get("code"))) {
            return fail(400, "验证码错误");
        }
        return s.signedIn(u != null ? u : s.newUser(phone, null));
    }

    /** Without a password it only checks the code (the forgot-password step); with one it sets it. */
    static JsonElement resetPassword(Routes s, Req r) {
        JsonObject u = s.store.find("user", "mobile", r.get("phone"));
        String code = r.get("code");
        boolean codeOk = r.get("password") == null
                ? code != null && code.equals(s.store.smsCodes.get(r.get("phone")))
                : s.useCode(r.get("phone"), code);
        if (!codeOk) {
            return fail(400, "验证码错误");
        }
        if (u == null) {
            return fail(400, "账号不存在");
        }
        if (r.get("password") != null) {
            u.addProperty("password", r.get("password"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("pass", 1);
        return ok(out, SetPasswordBean.class);
    }

    /** Writes the sent profile fields to the caller's account; a phone with its code rebinds the mobile. */
    static JsonElement updateUser(Routes s, Req r) {
        JsonObject u = r.user();
        JsonObject in = fields(r);
        if (r.get("phone") != null && r.get("code") != null) {
            if (!s.useCode(r.get("phone"), r.get("code"))) {
                return fail(400, "验证码错误");
            }
            u.addProperty("mobile", r.get("phone"));
        }
        for (String k : new String[]{"phone", "code", "id", "password", "uid"}) {
            in.remove(k);
        }
        if (in.has("catid_1")) {
            in.add("channal", in.get("catid_1"));
        }
        merge(u, in);
        completeProfile(u, in);
        return ok(u, UserBean.class);
    }

    /**
     * A sent name is also the one 我的 shows (nickname); once the name and the area are saved the
     * profile is complete (is_full), and login then opens the main screen.
     */
    static void completeProfile(JsonObject u, JsonObject in) {
        if (in.has("truename")) {
            u.add("nickname", in.get("truename"));
        }
        if (Store.str(u, "truename") != null && Store.str(u, "area_aid") != null) {
            u.addProperty("is_full", 1);
        }
    }

    /**
     * Binds the WeChat account (open_id) and the phone its code confirms to one account (the
     * caller's, else the phone's, else the WeChat one, else a new one) and writes the sent profile.
     */
    static JsonElement bindWechat(Routes s, Req r) {
        String phone = r.get("mobile");
        String openId = r.get("open_id");
        if (!s.useCode(phone, r.get("code"))) {
            return fail(400, "验证码错误");
        }
        JsonObject u = r.user != null ? r.user : s.store.find("user", "mobile", phone);
        u = u != null ? u : s.store.find("user", "wx_app_openid", openId);
        u = u != null ? u : s.newUser(phone, null);
        for (JsonObject o : s.store.all("user")) {
            if (o != u && openId != null && openId.equals(Store.str(o, "wx_app_openid"))) {
                o.remove("wx_app_openid");
            }
        }
        JsonObject in = fields(r);
        in.remove("code");
        in.remove("open_id");
        in.addProperty("wx_app_openid", openId);
        merge(u, in);
        completeProfile(u, in);
        return s.signedIn(u);
    }

    // ---- captcha ----

    static JsonElement captcha(Routes s, Req r) {
        String challenge = s.store.randomHex(16);
        s.store.challenges.put(challenge, null);
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        o.addProperty("gt", s.gt);
        o.addProperty("challenge", challenge);
        o.addProperty("new_captcha", true);
        return o;
    }

    /** The captcha server's check: a challenge it issued passes, with validate/seccode derived from it. */
    static JsonElement captchaAjax(Routes s, Req r) {
        String challenge = r.get("challenge");
        JsonObject o = new JsonObject();
        // Any challenge this server issued passes for the matching gt without a puzzle answer. The
        // captcha server hands out validate only after the user solves the puzzle.
        if (!s.gt.equals(r.get("gt")) || challenge == null || !s.store.challenges.containsKey(challenge)) {
            o.addProperty("status", "error");
            o.addProperty("error", "illegal challenge");
            return o;
        }
        String validate = BackendServer.md5(challenge + s.gt);
        String seccode = validate + "|jordan";
        s.store.challenges.put(challenge, new String[]{validate, seccode});
        JsonObject data = new JsonObject();
        data.addProperty("result", "success");
        data.addProperty("validate", validate);
        data.addProperty("seccode", seccode);
        o.addProperty("status", "success");
        o.add("data", data);
        return o;
    }

    /** Accepts a triple the captcha server issued (once), then sends an SMS code to the phone. */
    static JsonElement verifyCaptcha(Routes s, Req r) {
        String[] passed = s.store.challenges.get(String.valueOf(r.get("geetest_challenge")));
        if (passed == null || !passed[0].equals(r.get("geetest_validate")) || !passed[1].equals(r.get("geetest_seccode"))) {
            return fail(400, "人机验证未通过，请重试");
        }
        s.store.challenges.remove(r.get("geetest_challenge"));
        return s.sendCode(r.get("phone"));
    }

    // ---- storage ----

    static JsonElement sts(Routes s, Req r) {
        JsonObject data = new JsonObject();
        String keyId = "STS." + s.store.randomHex(8);
        // A key added here stays valid for as long as the server runs, since accessKeys only grows
        // and no expiration is returned. Alibaba Cloud STS credentials lapse at their expiration
        // time.
        s.store.accessKeys.add(keyId);
        data.addProperty("accessKeyId", keyId);
        data.addProperty("accessKeySecret", s.store.randomHex(16));
        data.addProperty("securityToken", s.store.randomHex(32));
        return ok(data);
    }

    /** Keeps each uploaded file under http://files.example/upload/..., served back by GET. */
    static JsonElement upload(Routes s, Req r) {
        String uid = r.uid();
        JsonArray pics = new JsonArray();
        List<String> urls = new ArrayList<>();
        for (Req.Upload f : r.files) {
            String key = "files.example/upload/" + s.store.randomHex(6) + "_" + f.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            s.store.objects.put(key, f.bytes);
            s.store.objectTypes.put(key, f.contentType);
            JsonObject rec = new JsonObject();
            rec.addProperty("pic_url", "http://" + key);
            rec.addProperty("uid", uid);
            rec.addProperty("operator", r.get("operator") != null ? r.get("operator") : r.get("type"));
            pics.add(s.store.add("file", rec));
            urls.add("http://" + key);
        }
        if (urls.isEmpty()) {
            return fail(400, "没有文件");
        }
        JsonObject out = new JsonObject();
        out.addProperty("attach", String.join(",", urls));
        out.add("pic_list", pics);
        return ok(out, FileBean.class);
    }

    // ---- shop, company, identity ----

    static JsonElement saveShop(Routes s, Req r) throws Exception {
        JsonElement out = saveOne("shop", Object.class, "shop_name>name", "logo>logo_full", "person>contact",
                "phone>tel", "describe>company_describe", "area_p>province", "area_c>city", "area_a>area",
                "addr>address").handle(s, r);
        r.user().addProperty("is_full", 1);
        r.user().addProperty("shop", 1);
        return out;
    }

    /**
     * The caller's shop with its case count, member rights, the names of its province, city and
     * district (the app sends their ids) and of its business types; 400 when the caller has none.
     */
    static JsonElement getShop(Routes s, Req r) {
        JsonObject shop = s.store.find("shop", "uid", r.uid());
        if (shop == null) {
            return fail(400, "还没有店铺");
        }
        int cases = 0;
        for (JsonObject c : s.store.all("case")) {
            cases += r.uid().equals(Store.str(c, "uid")) ? 1 : 0;
        }
        shop.addProperty("case_count", cases);
        JsonArray auth = new JsonArray();
        s.store.all("member_auth").stream().filter(a -> r.uid().equals(Store.str(a, "uid")) && unexpired(a)).forEach(auth::add);
        shop.add("auth", auth);
        shop.addProperty("pname", AREAS.get(Store.str(shop, "province")));
        shop.addProperty("cname", AREAS.get(Store.str(shop, "city")));
        shop.addProperty("aname", AREAS.get(Store.str(shop, "area")));
        List<String> types = new ArrayList<>();
        for (String code : items(Store.str(shop, "pattern"))) {
            for (String[] type : PATTERNS) {
                if (type[0].equals(code)) {
                    types.add(type[1]);
                }
            }
        }
        shop.addProperty("pattern_name", String.join(",", types));
        return ok(shop, ShopBean.class);
    }

    /** Keeps the licence for review: the account's company check is then pending (rz_status 0). */
    static JsonElement companyAuth(Routes s, Req r) throws Exception {
        saveOne("company_auth", Object.class).handle(s, r);
        JsonObject u = r.user();
        u.addProperty("company", r.get("company"));
        u.addProperty("rz_licen_pic", r.get("licen_pic"));
        u.addProperty("rz_status", 0);
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        return ok(out, CompanyAuthBean.class);
    }

    /** Keeps the caller's authentication of kind for review (status 0). */
    static H authen(String kind) {
        return (s, r) -> {
            saveOne(kind, Object.class).handle(s, r);
            s.store.find(kind, "uid", r.uid()).addProperty("status", "0");
            return ok(new JsonPrimitive("提交成功"));
        };
    }

    /** The caller's authentication of kind as {status, info}; empty while none was submitted. */
    static H authenInfo(String kind) {
        return (s, r) -> {
            JsonObject rec = s.store.find(kind, "uid", r.uid());
            JsonObject out = new JsonObject();
            if (rec != null) {
                out.add("status", rec.get("status"));
                out.add("info", rec);
            }
            return ok(out, AuthenInfoBean.class);
        };
    }

    /** The service categories under pid (the top ones for none), each with its children as childs. */
    JsonArray cateTree(String pid) {
        JsonArray a = new JsonArray();
        for (JsonObject c : store.all("service_cate")) {
            String p = Store.str(c, "pid");
            if (pid == null ? p == null || "0".equals(p) : pid.equals(p)) {
                JsonObject o = c.deepCopy();
                o.add("childs", cateTree(Store.str(c, "id")));
                a.add(o);
            }
        }
        return a;
    }

    /** What the back office keeps of kind, as the bean's list field of that name. */
    static JsonElement named(Routes s, Type bean, String kind) {
        JsonArray a = new JsonArray();
        s.store.all(kind).forEach(a::add);
        JsonObject o = new JsonObject();
        o.add(kind, a);
        return ok(o, bean);
    }

    // ---- categories, collections, search ----

    static JsonElement createTags(Routes s, Req r) {
        for (String name : String.valueOf(r.get("names")).split(",")) {
            if (!name.trim().isEmpty() && r.get("names") != null) {
                JsonObject tag = new JsonObject();
                tag.addProperty("name", name.trim());
                tag.addProperty("uid", r.uid());
                s.store.add("custom_tag", tag);
            }
        }
        return ok(null);
    }

    /** is_attention 1 collects (tp, obid) for the caller, 0 drops it (obid may name several: "13,15"). */
    static JsonElement attention(Routes s, Req r) {
        String uid = r.uid();
        List<String> obids = items(r.get("obid"));
        for (JsonObject o : new ArrayList<>(s.store.all("attention"))) {
            if (uid.equals(Store.str(o, "uid")) && String.valueOf(r.get("tp")).equals(Store.str(o, "tp"))
                    && obids.contains(Store.str(o, "obid"))) {
                s.store.remove("attention", o);
            }
        }
        if ("1".equals(r.get("is_attention"))) {
            JsonObject rec = fields(r);
            rec.addProperty("uid", uid);
            s.store.add("attention", rec);
        }
        return ok(new JsonObject());
    }

    /** The caller's collected objects of type tp: the records of kind they name (obid). */
    static H collected(String tp, String kind, Type container) {
        return (s, r) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : s.store.all("attention")) {
                JsonObject rec = s.store.find(kind, "id", Store.str(o, "obid"));
                if (r.uid().equals(Store.str(o, "uid")) && tp.equals(Store.str(o, "tp")) && rec != null) {
                    items.add(rec);
                }
            }
            Collections.reverse(items);
            return ok(page(items, r, container), container);
        };
    }

    /**
     * With service_id the cases that service names (serviceCases), else
     * the caller's cases with the sent status, where 6 (the service form's success-case chooser)
     * asks for the approved ones (status 1, on the shop or not).
     */
    static JsonElement shopCases(Routes s, Req r) throws Exception {
        if (r.get("service_id") != null) {
            return serviceCases(s, r);
        }
        if ("6".equals(r.get("status"))) {
            r.fields.put("status", "1");
        }
        return list("case", classOr("com.fenvoro.provider.bean.ShopCaseBean", CaseList.class), true, "status").handle(s, r);
    }

    /** The cases a service names (its "case" ids) with the sent status. */
    static JsonElement serviceCases(Routes s, Req r) {
        JsonObject service = s.store.find("service", "id", r.get("service_id"));
        String ids = "," + (service == null ? "" : Store.str(service, "case")) + ",";
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : s.store.all("case")) {
            if (ids.contains("," + Store.str(c, "id") + ",")
                    && (r.get("status") == null || r.get("status").equals(Store.str(c, "status")))) {
                hits.add(c);
            }
        }
        Collections.reverse(hits);
        Type cases = classOr("com.fenvoro.provider.bean.ShopCaseBean", CaseList.class);
        return ok(page(hits, r, cases), cases);
    }

    /**
     * A service with each category level as {catid_N, cate_N_name} (names from the service
     * categories), "case" empty when it names none, the names of its areas (ids from the area data
     * the app ships, 0 for 不限) and its labels: the custom names in label, then the names of the
     * platform labels whose ids are in label_c and label_g.
     */
    static JsonElement serviceInfo(Routes s, Req r) {
        JsonObject rec = s.store.find("service", "id", r.get("id"));
        if (rec == null) {
            return fail(400, "服务不存在");
        }
        JsonObject out = rec.deepCopy();
        for (int n = 1; n <= 4; n++) {
            String id = Store.str(rec, "catid_" + n);
            JsonObject cate = s.store.find("service_cate", "id", id);
            JsonObject level = new JsonObject();
            level.addProperty("catid_" + n, id);
            level.addProperty("cate_" + n + "_name", cate == null ? null : Store.str(cate, "cate_name"));
            out.add("catid_" + n, level);
        }
        if (!out.has("case")) {
            out.addProperty("case", "");
        }
        List<String> areas = new ArrayList<>();
        for (String id : items(Store.str(rec, "area"))) {
            areas.add("0".equals(id) ? "不限" : AREAS.getOrDefault(id, ""));
        }
        out.addProperty("area_name", areas.isEmpty() ? "不限" : String.join(",", areas));
        List<String> tags = items(Store.str(rec, "label"));
        for (String ids : new String[] {"label_c", "label_g"}) {
            for (String id : items(Store.str(rec, ids))) {
                JsonObject tag = s.store.find("service_tag", "id", id);
                if (tag != null) {
                    tags.add(Store.str(tag, "cate_name"));
                }
            }
        }
        out.addProperty("tag_name", String.join(",", tags));
        return ok(out, SendServiceBean.class);
    }

    /**
     * The caller's messages, each with its id as msg_id (what HasRead sends), with how many of them
     * are unread (view_status 0, the tab's badge).
     */
    static JsonElement messages(Routes s, Req r) throws Exception {
        int unread = 0;
        for (JsonObject o : s.store.all("message")) {
            o.add("msg_id", o.get("id"));
            unread += r.uid().equals(Store.str(o, "uid")) && num(o, "view_status") == 0 ? 1 : 0;
        }
        JsonObject answer = list("message", MessageBean.class, true).handle(s, r).getAsJsonObject();
        answer.getAsJsonObject("data").addProperty("unread_num", unread);
        return answer;
    }

    /**
     * The caller's services by state (set by /Service/updateState): type true the listed ones
     * (pass), false the unlisted ones; deleted ones (del) in neither. Each with its counts.
     */
    static JsonElement serviceList(Routes s, Req r) {
        boolean listed = "true".equals(r.get("type"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : s.store.all("service")) {
            String state = Store.str(o, "state");
            if (r.uid().equals(Store.str(o, "uid")) && !"del".equals(state) && listed == "pass".equals(state)) {
                hits.add(withCounts(s, o));
            }
        }
        Collections.reverse(hits);
        return ok(page(hits, r, ServiceBean.class), ServiceBean.class);
    }

    /**
     * A copy of the service with the counts the stand-in keeps: its evaluations (each of a finished
     * order) as orders done (成单) and their average score; views (browse) as stored, 0 where none.
     */
    static JsonObject withCounts(Routes s, JsonObject service) {
        int orders = 0;
        BigDecimal scores = BigDecimal.ZERO;
        for (JsonObject e : s.store.all("evalue")) {
            if (Store.str(service, "id").equals(Store.str(e, "service_id"))) {
                orders++;
                scores = scores.add(new BigDecimal(e.has("score_avg") ? Store.str(e, "score_avg") : "0"));
            }
        }
        String score = orders == 0 ? "0" : scores.divide(BigDecimal.valueOf(orders), 1, RoundingMode.HALF_UP).toPlainString();
        JsonObject out = service.deepCopy();
        out.addProperty("recent_trade", orders);
        out.addProperty("success", orders);
        out.addProperty("score_avg", score);
        out.addProperty("score", score);
        if (!out.has("browse")) {
            out.addProperty("browse", 0);
        }
        return out;
    }

    /** The evaluations of the caller's services. */
    static JsonElement shopEvalues(Routes s, Req r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : s.store.all("evalue")) {
            if (s.owned("service", Store.str(o, "service_id"), r) != null) {
                hits.add(o);
            }
        }
        Collections.reverse(hits);
        return ok(page(hits, r, EvalueListBean.class), EvalueListBean.class);
    }

    /**
     * The caller's log of one member right, with what is left of it and, as the date the page's
     * expiry hint shows ("有3张券将在2025-12-31过期"), until when.
     */
    static JsonElement equityLog(Routes s, Req r) throws Exception {
        JsonObject data = list("equity_log", EquityListBean.class, true, "member_auth_id").handle(s, r)
                .getAsJsonObject().getAsJsonObject("data");
        JsonObject right = s.owned("member_auth", r.get("member_auth_id"), r);
        if (right != null) {
            data.add("left", right.get("left_num"));
            if (Store.str(right, "useful_end_time") != null) {
                data.addProperty("time", date(num(right, "useful_end_time"), "yyyy-MM-dd"));
            }
        }
        return ok(data, EquityListBean.class);
    }

    /**
     * Keeps the caller's search words, then lists the tasks matching the sent filters; a filter may
     * name several ids ("1,12", the ticked categories or tags) and a task several (its tagid_2):
     * one in common matches.
     */
    static JsonElement taskSearch(Routes s, Req r) throws Exception {
        if (r.get("search_word") != null && r.user != null) {
            // the history holds each word once: the latest search of it
            s.store.all("search").removeIf(o -> r.uid().equals(Store.str(o, "uid")) && r.get("search_word").equals(Store.str(o, "keyword")));
            JsonObject rec = new JsonObject();
            rec.addProperty("keyword", r.get("search_word"));
            rec.addProperty("uid", r.uid());
            s.store.add("search", rec);
        }
        String word = r.get("search_word");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : s.store.all("task")) {
            boolean match = word == null || String.valueOf(Store.str(t, "title")).contains(word);
            for (String f : new String[] {"catid_1", "catid_2", "catid_3", "tagid_2", "area_pid", "status"}) {
                match &= r.get(f) == null || !Collections.disjoint(items(r.get(f)), items(Store.str(t, f)));
            }
            if (match) {
                hits.add(t);
            }
        }
        Collections.reverse(hits);
        return ok(page(hits, r, TaskListBean.class), TaskListBean.class);
    }

    /**
     * A task with whether the caller collected it (tp 3) and the caller's task_bid: the back
     * office's (buyer, join mode, quota) with the caller's join state, the time of its last change
     * on the task (the task's own before that), the places taken (the back office's joinCount plus
     * the joins with a right and the accepted dispatches here; a case application takes none),
     * whether it asked for its equity back, the real company once granted, and its rights left.
     */
    static JsonElement taskInfo(Routes s, Req r) {
        JsonObject t = s.store.find("task", "id", r.get("task_id"));
        if (t == null) {
            return fail(400, "任务不存在");
        }
        String id = r.get("task_id");
        long time = Long.parseLong(Store.str(t, "createtime"));
        t = t.deepCopy();
        t.addProperty("is_collection", 0);
        for (JsonObject at : s.store.all("attention")) {
            if (r.user != null && r.uid().equals(Store.str(at, "uid")) && "3".equals(Store.str(at, "tp"))
                    && id.equals(Store.str(at, "obid"))) {
                t.addProperty("is_collection", 1);
            }
        }
        JsonObject bid = t.has("task_bid") ? t.getAsJsonObject("task_bid") : new JsonObject();
        if (!bid.has("task_bid_id")) {
            bid.addProperty("task_bid_id", id);
        }
        int places = num(bid, "joinCount");
        for (JsonObject o : s.store.all("task_join")) {
            places += id.equals(Store.str(o, "task_id")) && !o.has("case_id") ? 1 : 0;
        }
        for (JsonObject o : s.store.all("dispatch_accept")) {
            places += id.equals(Store.str(o, "task_id")) ? 1 : 0;
        }
        bid.addProperty("joinCount", places);
        if (r.user != null) {
            JsonObject join = s.about("task_join", "task_id", id, r);
            JsonObject accepted = s.about("dispatch_accept", "task_id", id, r);
            for (JsonObject change : new JsonObject[] {join, accepted}) {
                time = change == null ? time : Math.max(time, Long.parseLong(Store.str(change, "createtime")));
            }
            bid.addProperty("status_time", time);
            if (s.about("real_company", "task_id", id, r) != null) {
                bid.addProperty("is_get_real_company", 1);
            }
            bid.addProperty("is_feedback", s.about("refund", "sid", Store.str(bid, "task_bid_id"), r) != null ? 1 : 0);
            int free = num(s.about("member_auth", "auth_code", "free_join", r), "left_num");
            int watch = num(s.about("member_auth", "auth_code", "watch_contact_info", r), "left_num");
            bid.addProperty("userFreeJoin", free);
            bid.addProperty("watchContactInfoNum", watch);
            int state;
            if (join != null || accepted != null) {
                state = join != null && join.has("case_id") ? 38 : 100;
            } else if (bid.has("join_status") && s.about("dispatch_refuse", "task_id", id, r) == null) {
                state = num(bid, "join_status");
            } else if ("9".equals(Store.str(t, "status"))) {
                state = 98;
            } else if (s.dispatchWaiting(id, r)) {
                state = 10;
            } else if (num(r.user(), "level_value") < 15) {
                state = 20;
            } else if (places < num(bid, "max_join_num")) {
                state = watch > 0 ? (free > 0 ? 21 : 22) : free > 0 ? 23 : 31;
            } else {
                state = free > 0 ? 25 : 33;
            }
            bid.addProperty("join_status", state);
        }
        t.add("task_bid", bid);
        return ok(t, TaskBean.class);
    }

    /** Whether the back office dispatched the task to the caller and it hasn't accepted or refused it yet. */
    boolean dispatchWaiting(String taskId, Req r) {
        return about("dispatch", "task_id", taskId, r) != null && about("dispatch_accept", "task_id", taskId, r) == null
                && about("dispatch_refuse", "task_id", taskId, r) == null;
    }

    /**
     * Joining with a right: join_method 2 spends one of the caller's 特权券 (free_join), 1 one of its
     * 商机券 (watch_contact_info), logged on that right's equity page.
     */
    static JsonElement joinTask(Routes s, Req r) throws Exception {
        JsonObject right = s.about("member_auth", "auth_code", "2".equals(r.get("join_method")) ? "free_join" : "watch_contact_info", r);
        int left = num(right, "left_num");
        if (left <= 0) {
            return fail(400, "剩余张数不足");
        }
        right.addProperty("left_num", left - 1);
        right.addProperty("used_num", num(right, "used_num") + 1);
        JsonObject log = new JsonObject();
        log.addProperty("uid", r.uid());
        log.add("member_auth_id", right.get("id"));
        log.addProperty("desc", "用券参与");
        log.addProperty("change_num", -1);
        log.addProperty("after_num", left - 1);
        log.addProperty("updatetime", date(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm"));
        s.store.add("equity_log", log);
        return save("task_join", BaseBean.class).handle(s, r);
    }

    /** The caller's private number for the task (obj_id), issued once and linked to the buyer's real mobile. */
    static JsonElement privateNumber(Routes s, Req r) {
        JsonObject task = s.store.find("task", "id", r.get("obj_id"));
        if (task == null) {
            return fail(400, "任务不存在");
        }
        JsonObject issued = s.about("private_number", "obj_id", r.get("obj_id"), r);
        if (issued != null) {
            return ok(issued, PublicNumberInfoBean.class);
        }
        JsonElement bid = task.get("task_bid");
        JsonElement buyer = bid != null && bid.isJsonObject() ? bid.getAsJsonObject().get("buyer") : null;
        JsonObject rec = fields(r);
        rec.addProperty("uid", r.uid());
        rec.addProperty("private_number", "170" + s.store.randomDigits(8));
        rec.addProperty("real_number", buyer != null && buyer.isJsonObject() ? Store.str(buyer.getAsJsonObject(), "real_mobile") : null);
        rec.addProperty("bind_during_time", 180);
        rec.addProperty("bindtime", date(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm:ss"));
        return ok(s.store.add("private_number", rec), PublicNumberInfoBean.class);
    }

    /** A refund applied for waits for the seller (status 1); the amount is the task's deposit. */
    static JsonElement applyRefund(Routes s, Req r) throws Exception {
        JsonObject task = s.store.find("task", "id", r.get("obj_id"));
        r.fields.put("status", "1");
        r.fields.put("refund_money", task != null && task.has("deposit") ? Store.str(task, "deposit") : "0");
        return save("refund", Object.class, "obj_id>sid", "desc>buyer_content").handle(s, r);
    }

    /** The seller's appeal on the caller's refund: then it waits for the buyer (status 2). */
    static JsonElement appeal(Routes s, Req r) {
        JsonObject rec = s.owned("refund", r.get("id"), r);
        if (rec == null) {
            return fail(400, "记录不存在");
        }
        rec.addProperty("seller_content", r.get("content"));
        rec.addProperty("seller_time", System.currentTimeMillis() / 1000);
        rec.addProperty("status", 2);
        return ok(null);
    }

    /**
     * The task categories the back office keeps: the topic names (kind cate_name) and the groups
     * of kind task_cate ({title, catid_1, list: [{id, cate_name or tag_name}]}), automation
     * (catid_1 2) and environment (catid_1 1) apart.
     */
    static JsonElement taskCategories(Routes s, Req r) {
        JsonArray names = new JsonArray();
        s.store.all("cate_name").forEach(names::add);
        JsonArray automation = new JsonArray();
        JsonArray environment = new JsonArray();
        for (JsonObject g : s.store.all("task_cate")) {
            ("1".equals(Store.str(g, "catid_1")) ? environment : automation).add(g);
        }
        JsonObject lists = new JsonObject();
        lists.add("automationList", automation);
        lists.add("environmentList", environment);
        JsonObject out = new JsonObject();
        out.add("cateNameList", names);
        out.add("cateList", lists);
        return ok(out, ExpypeCateBean.class);
    }

    /** The caller's search words (history) and the most searched words of everyone (hot). */
    static JsonElement searchHistory(Routes s, Req r) {
        JsonArray history = new JsonArray();
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject o : s.store.all("search")) {
            counts.merge(Store.str(o, "keyword"), 1, Integer::sum);
            if (r.uid().equals(Store.str(o, "uid"))) {
                history.add(o);
            }
        }
        List<String> hot = new ArrayList<>(counts.keySet());
        hot.sort((a, b) -> counts.get(b) - counts.get(a));
        JsonArray hotKw = new JsonArray();
        hot.stream().limit(10).forEach(hotKw::add);
        JsonObject data = new JsonObject();
        data.add("hot_kw", hotKw);
        data.add("history_kw", history);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ok(out, HotAndHistoryBean.class);
    }

    /** The videos of the college category catid; with is_all 1 (全部) those of its sub-categories (its child list) too. */
    static JsonElement collegeVideos(Routes s, Req r) throws Exception {
        if (!"1".equals(r.get("is_all"))) {
            return list("video", CollegeListBean.class, false, "catid").handle(s, r);
        }
        JsonObject cate = s.store.find("college_cate", "id", r.get("catid"));
        List<String> ids = new ArrayList<>(Collections.singletonList(r.get("catid")));
        for (JsonElement c : cate != null && cate.has("child") ? cate.getAsJsonArray("child") : new JsonArray()) {
            ids.add(Store.str(c.getAsJsonObject(), "id"));
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject v : s.store.all("video")) {
            if (ids.contains(Store.str(v, "catid"))) {
                hits.add(v);
            }
        }
        Collections.reverse(hits);
        return ok(page(hits, r, CollegeListBean.class), CollegeListBean.class);
    }

    /** A video with whether the caller collected it (tp 7) and its comments. */
    static JsonElement videoDetail(Routes s, Req r) {
        JsonObject v = s.store.find("video", "id", r.get("id"));
        if (v == null) {
            return fail(400, "视频不存在");
        }
        v = v.deepCopy();
        v.addProperty("is_collect", 0);
        for (JsonObject at : s.store.all("attention")) {
            if (r.uid().equals(Store.str(at, "uid")) && "7".equals(Store.str(at, "tp")) && r.get("id").equals(Store.str(at, "obid"))) {
                v.addProperty("is_collect", 1);
            }
        }
        JsonArray l = new JsonArray();
        for (JsonObject c : s.store.all("video_comment")) {
            if (r.get("id").equals(Store.str(c, "target_id"))) {
                l.add(c);
            }
        }
        JsonObject comments = new JsonObject();
        comments.add("list", l);
        JsonObject o = new JsonObject();
        o.add("video", v);
        o.add("comments", comments);
        return ok(o, CollegeDetailBean.class);
    }

    // ---- offline events ----

    /**
     * Offline events of a type, or with type 4 the projects of the company sent as
     * offline_company_id (with their count); each with the caller's join (1 joined, 2 not) and
     * reminder flag.
     */
    static JsonElement offlineList(Routes s, Req r) {
        boolean company = "4".equals(r.get("type"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : s.store.all("offline")) {
            String id = Store.str(o, "id");
            if (company ? String.valueOf(r.get("offline_company_id")).equals(Store.str(o, "offline_company_id"))
                    : r.get("type") == null || r.get("type").equals(Store.str(o, "type"))) {
                JsonObject item = o.deepCopy();
                item.addProperty("join", s.about("offline_join", "offline_id", id, r) != null ? 1 : 2);
                item.addProperty("is_set_online_remind", s.about("offline_remind", "offline_id", id, r) != null ? 1 : 0);
                hits.add(item);
            }
        }
        Collections.reverse(hits);
        Type bean = company ? CompanyProjectBean.class : OfflineListBean.class;
        return ok(page(hits, r, bean), bean);
    }

    /** An offline event with the caller's join (1 joined, 2 not) and its state (offlineLogInfo, 1 under review). */
    static JsonElement offlineInfo(Routes s, Req r) {
        JsonObject o = s.store.find("offline", "id", r.get("offline_id"));
        if (o == null) {
            return fail(400, "记录不存在");
        }
        JsonObject out = o.deepCopy();
        JsonObject join = s.about("offline_join", "offline_id", r.get("offline_id"), r);
        out.addProperty("join", join != null ? 1 : 2);
        if (join != null) {
            JsonObject log = new JsonObject();
            log.addProperty("status", join.has("status") ? Store.str(join, "status") : "1");
            log.add("appointment_time", join.get("appointment_time"));
            out.add("offlineLogInfo", log);
        }
        return ok(out, OffLineDetailBean.class);
    }

    /** The caller's joins, newest first, each with the fields of its event. */
    static JsonElement myOfflineJoins(Routes s, Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject j : s.store.all("offline_join")) {
            if (r.uid().equals(Store.str(j, "uid"))) {
                JsonObject event = s.store.find("offline", "id", Store.str(j, "offline_id"));
                JsonObject item = j.deepCopy();
                if (event != null) {
                    merge(item, event);
                }
                items.add(item);
            }
        }
        Collections.reverse(items);
        return ok(page(items, r, OfflineBean.class), OfflineBean.class);
    }

    // ---- bank cards and cash-out ----

    static boolean company(JsonObject bank) {
        return "1".equals(Store.str(bank, "is_gong_type"));
    }

    /**
     * The account's authentication (validated): 1 personal or 2 company once approved (status 1),
     * 3 while one waits for review (status 0), else 0.
     */
    static int validated(Routes s, String uid) {
        int validated = 0;
        String[][] checks = {{"authen", "0", "3"}, {"authen_company", "0", "3"}, {"authen", "1", "1"}, {"authen_company", "1", "2"}};
        for (String[] check : checks) {
            JsonObject authen = s.store.find(check[0], "uid", uid);
            if (authen != null && check[1].equals(Store.str(authen, "status"))) {
                validated = Integer.parseInt(check[2]);
            }
        }
        return validated;
    }

    /** The caller's balance, the money held by pending cash-outs, how many cards of each kind, and its authentication. */
    static JsonElement accountInfo(Routes s, Req r) {
        String uid = r.uid();
        JsonObject rec = r.user().deepCopy();
        rec.addProperty("validated", validated(s, uid));
        int[] banks = new int[2];
        for (JsonObject b : s.store.all("bank")) {
            banks[company(b) ? 1 : 0] += uid.equals(Store.str(b, "uid")) ? 1 : 0;
        }
        rec.addProperty("has_bank", banks[0]);
        rec.addProperty("has_bank_gong", banks[1]);
        BigDecimal blocked = BigDecimal.ZERO;
        for (JsonObject c : s.store.all("cash")) {
            if (uid.equals(Store.str(c, "uid")) && "1".equals(Store.str(c, "state"))) {
                blocked = blocked.add(new BigDecimal(Store.str(c, "amount")));
            }
        }
        rec.addProperty("money_block", blocked);
        return ok(rec, AccountInfoBean.class);
    }

    /** The card cash-outs go to: the caller's newest personal card. */
    static JsonElement bankInfo(Routes s, Req r) {
        JsonObject out = new JsonObject();
        for (JsonObject b : s.store.all("bank")) {
            if (r.uid().equals(Store.str(b, "uid")) && !company(b)) {
                out.add("bank_info", b);
            }
        }
        return ok(out, BankInfoBean.class);
    }

    /** The caller's cards: type 1 the personal ones, 2 the company accounts, else all. */
    static JsonElement bankList(Routes s, Req r) {
        String type = r.get("type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : s.store.all("bank")) {
            if (r.uid().equals(Store.str(b, "uid")) && ("1".equals(type) ? !company(b) : !"2".equals(type) || company(b))) {
                hits.add(b);
            }
        }
        Collections.reverse(hits);
        return ok(page(hits, r, BankBean.class), BankBean.class);
    }

    static JsonElement addBank(Routes s, Req r) throws Exception {
        // a company account is added without an SMS check
        if (!"1".equals(r.get("is_gong_type")) && !s.useCode(r.get("mobile"), r.get("code"))) {
            return fail(400, "验证码错误");
        }
        r.fields.remove("code");
        r.fields.put("card_type_name", "1".equals(r.get("is_gong_type")) ? "对公账户" : "对私账户");
        // a company account comes with bank empty and its branch as bank_addr: the branch names its bank
        if (r.get("bank") == null) {
            r.fields.put("bank", r.fields.get("bank_addr"));
        }
        return save("bank", BaseBean.class, "@id>bank_id").handle(s, r);
    }

    /** A cash-out request against one of the caller's cards, confirmed by the code sent to the caller's phone. */
    static JsonElement cashOut(Routes s, Req r) throws Exception {
        if (r.get("amount") == null || !r.get("amount").matches("\\d+(\\.\\d+)?")) {
            return fail(400, "请输入提现金额");
        }
        if (s.owned("bank", r.get("bank_id"), r) == null) {
            return fail(400, "银行卡不存在");
        }
        if (!s.useCode(Store.str(r.user(), "mobile"), r.get("code"))) {
            return fail(400, "验证码错误");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("uid", r.uid());
        rec.addProperty("amount", r.get("amount"));
        rec.addProperty("bank_id", r.get("bank_id"));
        rec.addProperty("state", "1"); // 1 under review
        rec.addProperty("addtime", System.currentTimeMillis() / 1000);
        s.store.add("cash", rec);
        JsonObject trade = new JsonObject();
        trade.addProperty("uid", r.uid());
        trade.addProperty("tp", "提现");
        trade.addProperty("money", "-" + r.get("amount"));
        trade.addProperty("addtime", Store.str(rec, "addtime"));
        s.store.add("trade", trade);
        r.fields.remove("page");
        return list("cash", CashBean.class, true).handle(s, r);
    }

    /** The caller's balance changes: type 1 in, 2 out, 0 all. */
    static JsonElement balances(Routes s, Req r) throws Exception {
        if ("0".equals(r.get("type"))) {
            r.fields.remove("type");
        }
        return list("balance", BalanceBean.class, true, "type").handle(s, r);
    }

    /** Drops one of the caller's bank cards, confirmed by the code sent to the caller's phone. */
    static JsonElement deleteBank(Routes s, Req r) throws Exception {
        if (s.owned("bank", r.get("id"), r) == null) {
            return fail(400, "银行卡不存在");
        }
        if (!s.useCode(Store.str(r.user(), "mobile"), r.get("code"))) {
            return fail(400, "验证码错误");
        }
        return del("bank", "id").handle(s, r);
    }

    // ---- tasks ----

    /**
     * The caller's tasks: type 1 the ones the back office dispatched to it (kind dispatch), by the
     * status of OrderOfMineActivity's tabs (1 待接单 waiting for its answer, 2 已接单 accepted, 3 未接单
     * refused), else the ones it joined (free_join_type 1 with its rights, 2 with a case); each item
     * is the task with mode 2 for dispatched ones.
     */
    static JsonElement joinedTasks(Routes s, Req r) {
        boolean dispatched = "1".equals(r.get("type"));
        String want = r.get(dispatched ? "status" : "free_join_type");
        String[][] kinds = dispatched ? new String[][] {{"dispatch", "1"}, {"dispatch_accept", "2"}, {"dispatch_refuse", "3"}} : new String[][] {{"task_join"}};
        List<JsonObject> items = new ArrayList<>();
        for (String[] kind : kinds) {
            for (JsonObject o : s.store.all(kind[0])) {
                String state = dispatched ? kind[1] : o.has("case_id") ? "2" : "1";
                boolean answered = "dispatch".equals(kind[0]) && !s.dispatchWaiting(Store.str(o, "task_id"), r);
                if (r.uid().equals(Store.str(o, "uid")) && (want == null || want.equals(state)) && !answered) {
                    JsonObject task = s.store.find("task", "id", Store.str(o, "task_id"));
                    JsonObject item = task == null ? new JsonObject() : task.deepCopy();
                    item.add("id", o.get("task_id"));
                    item.addProperty("mode", dispatched ? 2 : 1);
                    items.add(item);
                }
            }
        }
        Collections.reverse(items);
        return ok(page(items, r, listOf(Task4MeBean.class)), listOf(Task4MeBean.class));
    }

    /** Accepting a dispatched task (submitMineBase): the caller's accept record of it, underway (status 1). */
    static JsonElement acceptDispatched(Routes s, Req r) {
        JsonObject rec = s.about("dispatch_accept", "task_id", r.get("id"), r);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("task_id", r.get("id"));
            rec.addProperty("uid", r.uid());
            rec.addProperty("status", "1");
            s.store.add("dispatch_accept", rec);
        }
        return ok(rec, BaseBean.class);
    }

    /** Finishing an accepted dispatched task (submitMineForm): status 2. */
    static JsonElement finishDispatched(Routes s, Req r) {
        JsonObject rec = s.about("dispatch_accept", "task_id", r.get("id"), r);
        if (rec == null) {
            return fail(400, "任务未接单");
        }
        rec.addProperty("status", "2");
        return ok(rec, BaseBean.class);
    }

    /** Keeps the caller's follow-up line (tp) on a task and answers the task's contact. */
    static JsonElement taskLine(Routes s, Req r) {
        JsonObject task = s.store.find("task", "id", r.get("task_id"));
        if (task == null) {
            return fail(400, "任务不存在");
        }
        JsonObject rec = fields(r);
        rec.addProperty("uid", r.uid());
        s.store.add("task_line", rec);
        return ok(task, LineBean.class);
    }

    // ---- agreements ----

    static JsonElement saveAgreement(Routes s, Req r) {
        JsonObject in = fields(r);
        // a section sent empty (no extra duty, say) is cleared
        r.fields.forEach((k, v) -> in.addProperty(k, r.get(k) == null ? "" : v));
        for (String k : BackendServer.META.split(",")) {
            in.remove(k);
        }
        rename(in, new String[]{"attaches>attach"}, false);
        JsonObject rec = s.store.find("agreement", "bid", r.get("bid"));
        if (rec == null) {
            in.addProperty("uid", r.uid());
            s.store.add("agreement", in);
        } else {
            merge(rec, in);
        }
        return getAgreement(s, r);
    }

    /** Sending the agreement to the buyer: recorded on it, then answered as the agreement. */
    static JsonElement confirmAgreement(Routes s, Req r) {
        JsonObject rec = s.store.find("agreement", "bid", r.get("bid"));
        if (rec == null) {
            return fail(400, "协议不存在");
        }
        rec.addProperty("is_send", 1);
        rec.addProperty("send_time", System.currentTimeMillis() / 1000);
        return getAgreement(s, r);
    }

    /** The agreement of bid as {contract, buyer, seller}; empty parts until something is saved. */
    static JsonElement getAgreement(Routes s, Req r) {
        r.uid();
        JsonObject rec = s.store.find("agreement", "bid", r.get("bid"));
        JsonObject contract = rec == null ? new JsonObject() : rec.deepCopy();
        if (rec != null) {
            // judge: the eight sections' states in the screen's order, as CreateAgreementActivity
            // reads them: the five it counts to send (those whose screens ask for an entry: basic
            // info, kernel, check, property, promise) 1 once filled in, else 0; the optional ones
            // (steps, extra duty, attachments: their screens save them empty) 2, shown without a state
            JsonArray judge = new JsonArray();
            String[][] sections = {{"party_a", "party_b"}, null, {"kernel"}, {"standard", "method", "qualified"},
                    {"property"}, {"after_period"}, null, null};
            for (String[] section : sections) {
                boolean done = true;
                for (String f : section == null ? new String[0] : section) {
                    done &= rec.has(f) && !Store.str(rec, f).isEmpty();
                }
                judge.add(section == null ? 2 : done ? 1 : 0);
            }
            contract.add("judge", judge);
            // attach: the files (ids or addresses) as {id, fileurl}
            JsonArray files = new JsonArray();
            for (String a : String.valueOf(Store.str(rec, "attach")).split(",")) {
                JsonObject f = s.store.find("file", "id", a.trim());
                f = f != null ? f : s.store.find("file", "pic_url", a.trim());
                if (f != null) {
                    JsonObject item = new JsonObject();
                    item.add("id", f.get("id"));
                    item.add("fileurl", f.get("pic_url"));
                    files.add(item);
                }
            }
            contract.add("attach", files);
        }
        JsonObject out = new JsonObject();
        out.add("contract", contract);
        out.add("buyer", new JsonObject());
        out.add("seller", new JsonObject());
        return ok(out, AgettmentBean.class);
    }
}
