/*
 * Shows a paged news list for a member together with a scrolling flash-news line. Member updates
 * from the activity-scoped HomeViewModel reach handleMemberInfo, which fills the flash-news
 * placeholders and calls requestNews. There ApiClient.executeAsync runs a RequestBuilder and
 * passes its JSON result to handleNewsResponse, which turns each item into a map for NewsAdapter.
 * Tapping the show-more row requests the next page, using the current total as the offset. Tapping
 * any other row opens its link in a web view.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NewsFragmentBinding;

import com.quasarix.otoreport.DetailNews;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.WebViewActivity;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.setting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends Fragment implements View.OnClickListener {
    private HomeViewModel viewModel;
    /**
     * Row maps shared with the adapter. Whenever a new list is created, a new adapter is built
     * around it, because the old adapter keeps the old reference.
     */
    ArrayList newsList;

    String memberId = "";
    String memberCode = "";

    String name = "";
    String commission = "";
    String points = "";
    String balance = "";
    String template = "";

    String memberIdArg = "";

    /**
     * The last member with a non-empty id, reused by onViewCreated when the view is recreated.
     */
    AccountInfo memberInfo = new AccountInfo();
    boolean infoLoaded = false;
    String flashNews = "";
    String pendingLevel = "";
    String pendingName = "";
    String pendingCommission = "";
    String pendingPoints = "";
    String pendingBalance = "";
    private int homeType;
    private NewsFragmentBinding binding;
    private TextView infoText;
    RecyclerView recyclerView;
    NewsAdapter adapter;
    setting settings;
    float density;
    /**
     * Read from key 0110 of each reply and also used as the offset for the next page.
     */
    int totalItems;
    /**
     * The total recorded at the last show-more tap; the show-more row is removed only when the
     * total has changed since that tap.
     */
    int shownTotal;

    /**
     * A new ApiClient is built for each call. handleMemberInfo passes an empty offset, and
     * show-more passes totalItems.
     */
    private void requestNews(String offset) {
        ApiClient apiClient = new ApiClient();
        apiClient.executeAsync(new NewsFragment.RequestBuilder(offset), json -> {
            handleNewsResponse((JSONObject) json);
        });
    }

    /**
     * The show-more row is detected from the text of the clicked row's title view, not from the
     * map argument.
     */
    private void onItemClick(HashMap map, View v, int position) {
        String title = ((TextView)v.findViewById(R.id.judul)).getText().toString();
        // The link is read before the show-more check, so every row, including show-more, needs a
        // list entry at this position.
        String url = (String) ((HashMap) newsList.get(position)).get("link");

        if (title.equals("showmore")) {
            // Example: with totalItems at 10 the request uses offset 10, and the show-more row is
            // removed unless shownTotal is already 10.
            requestNews(Integer.toString(totalItems));
            if (shownTotal != totalItems) {
                newsList.remove(position);
            }
            shownTotal = totalItems;
            adapter.notifyDataSetChanged();
            return;
        }
        String str = "12";
        if (Integer.parseInt(str) >= 9) {
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            // The link from the row is appended to setting.baseUrl to form the page address.
            intent.putExtra("target", setting.baseUrl + url);
            startActivity(intent);
        } else {
            Intent intent = new Intent(requireActivity(), DetailNews.class);
            intent.putExtra("data", (Serializable) newsList.get(position));
            startActivity(intent);
        }
    }

    /**
     * Ignores replies that are null or that arrive after the fragment is detached. A total of 10
     * or less rebuilds the list and adapter and sets them on the RecyclerView, while a larger
     * total appends rows to the existing list and only notifies the adapter.
     */
    private void handleNewsResponse(JSONObject response) {
        if (!isAdded() || response == null) return;

        try {
            if (!response.isNull("0101")) {
                try {
                    AppUtils appUtils = new AppUtils();
                    String status = response.getString("0101");

                    // Key 0101 must pass isValidJson and key 1001 must be positive; otherwise the
                    // list is emptied.
                    if (appUtils.isValidJson(status) && response.getInt("1001") > 0) {

                        // These values are discarded. The calls only make a missing key throw
                        // JSONException, which skips the rest of this block.
                        response.getString("0111");
                        response.getString("1110");
                        response.getInt("1001");
                        totalItems = response.getInt("0110");

                        if (totalItems <= 10) {
                            this.newsList = new ArrayList<HashMap>();
                            adapter = new NewsAdapter(getActivity(), this.newsList, this::onItemClick);
                            shownTotal = 0;
                        }

                        JSONArray data = response.getJSONArray("0101");

                        // An empty array shows the no-news text. Rows are added, and the info view
                        // hidden, only when the array has entries.
                        if (data.length() > 0) {
                            requireActivity().findViewById(R.id.info).setVisibility(View.GONE);
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject item = data.getJSONObject(i);
                                // Server fields are stored under the map keys used elsewhere, for
                                // example link in onItemClick. A missing field throws and ends the
                                // loop, but rows added before it stay in the list.
                                HashMap map = new HashMap();
                                map.put("idnews", item.getString("id"));
                                map.put("img", item.getString("img"));
                                map.put("judul", item.getString("title"));
                                map.put("isi", item.getString("description"));
                                map.put("isicrop", item.getString("isicrop"));
                                map.put("tanggal", item.getString("entrydate"));
                                map.put("link", item.getString("link"));
                                this.newsList.add(map);
                            }
                        } else {
                            TextView infoView = requireActivity().findViewById(R.id.info);
                            infoView.setText(requireActivity().getString(R.string.Tidak_Ada_Berita));
                            infoView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        this.newsList = new ArrayList<>();
                        adapter = new NewsAdapter(getActivity(), this.newsList, this::onItemClick);
                        // Setting totalItems to 0 makes the block below attach the new empty
                        // adapter.
                        totalItems = 0;
                        TextView infoView = requireActivity().findViewById(R.id.info);
                        infoView.setText(requireActivity().getString(R.string.Tidak_Ada_Berita));
                        infoView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // JSON errors are only logged, and the adapter refresh below still runs.
                    Log.e("exxx", "Gagal error", e);
                }

                // Update RecyclerView
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // Only a first-page-sized total swaps in the adapter; larger pages rely on
                    // notifyDataSetChanged alone.
                    if (totalItems <= 10) {
                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        } catch (Exception e) {
            // Any other exception is logged and not rethrown.
            Log.e("exxx", "Gagal error", e);
        }
    }
    /**
     * Ignores members with an empty id. Otherwise it stores the member, fills each placeholder in
     * the flash-news template, and requests news. Example: "Hi [nama], saldo [saldo]" with name X
     * and balance 500 becomes "Hi X, saldo 500". Because this runs on every LiveData change, each
     * member update sends a new request.
     */
    private void handleMemberInfo(AccountInfo member) {
        if (!member.getMemberId().isEmpty()) {
            this.memberInfo = member;

            memberId = member.getMemberId();
            memberCode = member.getCode();

            if (infoText != null && !member.getFlashNews().isEmpty()) {
                template = member.getFlashNews();
                template = template.replace("[idmember]", member.getMemberId());
                template = template.replace("[saldo]", member.getBalance());
                template = template.replace("[komisi]", member.getCommission());
                template = template.replace("[poin]", member.getPoints());
                template = template.replace("[nama]", member.getName());
                infoText.setText(template);
                // A TextView runs a marquee only while it is selected.
                infoText.setSelected(true);
            }

            if (!infoLoaded) {
                infoLoaded = true;
            }

            requestNews("");
        }
    }

    /**
     * onCreate reads these arguments back under home and idmem, and idmem is sent as the member id
     * with every news request.
     */
    public static NewsFragment newInstance(int home, String memberId) {
        NewsFragment fragment = new NewsFragment();
        Bundle data = new Bundle();
        data.putInt("home", home);
        data.putString("idmem", memberId);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        settings = new setting(requireActivity());
        // attachToRoot is false because the fragment manager adds the root to the container.
        binding = NewsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A fresh list for each new view; handleNewsResponse replaces it again when the total is
        // 10 or less.
        newsList = new ArrayList<>();

        recyclerView = binding.recyclerView;

        // Uses the system display density, so the 30 below becomes 90 px at density 3.
        density = Resources.getSystem().getDisplayMetrics().density;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Check if the screen is shown in landscape mode and add padding to both
            // left and right side
            int margins = SliderAdapter.getScreenWidth(requireActivity()) / 4;
            // Example: on a screen 2000 px wide, each side gets 500 px of padding.
            recyclerView.setPadding(margins, 0, margins, (int) (density * 30));
        } else {
            recyclerView.setPadding(0, 0, 0, (int) (density * 30));
        }

        // Bound to the view lifecycle, so a recreated view gets the latest member again and sends
        // a new request.
        viewModel.getHistoryData().observe(getViewLifecycleOwner(), member -> handleMemberInfo(member));

        // This is assigned after observe, but LiveData delivers only once the lifecycle has
        // started, so handleMemberInfo already finds infoText set.
        infoText = binding.infoText;

        // Reuses the member kept from an earlier view if there is one; otherwise it reapplies the
        // stored template.
        if (!memberInfo.getFlashNews().isEmpty()) {
            String formatted = memberInfo.getFlashNews();
            formatted = formatted.replace("[idmember]", memberInfo.getMemberId());
            formatted = formatted.replace("[saldo]", memberInfo.getBalance());
            formatted = formatted.replace("[komisi]", memberInfo.getCommission());
            formatted = formatted.replace("[poin]", memberInfo.getPoints());
            formatted = formatted.replace("[nama]", memberInfo.getName());
            infoText.setText(formatted);
            infoText.setSelected(true);
        } else if (template != null && !template.equals("") && !memberId.isEmpty()) {
            template = template.replace("[idmember]", memberId);
            template = template.replace("[saldo]", balance);
            template = template.replace("[komisi]", commission);
            template = template.replace("[poin]", points);
            template = template.replace("[nama]", name);
            infoText.setText(template);
            infoText.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recyclerView != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Check if the screen is shown in landscape mode and add padding to both
                // left and right side
                int margins = SliderAdapter.getScreenWidth(requireActivity()) / 4;
                recyclerView.setPadding(margins, 0, margins, (int) (density * 30));
            } else {
                recyclerView.setPadding(0, 0, 0, (int) (density * 30));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; a fragment built without them fails here.
        homeType = getArguments().getInt("home");
        memberIdArg = getArguments().getString("idmem");
        // Scoped to the activity, so this fragment shares the HomeViewModel with the activity's
        // other users of it.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    /**
     * A Callable run by ApiClient that gathers the stored registration id and, when permissions
     * allow, GSM cell id, area code, country code and network code, then sends the nws request
     * with the given offset.
     */
    class RequestBuilder implements Callable {
        private final String offset;

        RequestBuilder(String offset) {
            this.offset = offset;
        }

        @Override
        public JSONObject call() {
            AppUtils appUtils = new AppUtils();
            // regID is null when no value has been stored.
            String regID = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("regID", null);

            String countryCode = "";
            String networkCode = "";

            // Zero and empty strings are sent whenever no cell data can be read.
            int cellID = 0;
            int lac = 0;

            // Cell data requires both coarse location and phone-state permission; without them the
            // defaults are sent.
            if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = telephonyManager.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.isEmpty()) {
                        // Above Android 9, getAllCellInfo is used; older versions read
                        // getCellLocation instead.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            List<CellInfo> cellInfo = ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                                    ? telephonyManager.getAllCellInfo() : null; // Android 10+ gives cell info only with fine location
                            countryCode = "";
                            networkCode = "";
                            cellID = 0;
                            lac = 0;
                            // Walks every cell, so the last GSM cell with a known cid and lac wins
                            // because later matches overwrite earlier ones.
                            for (int i = 0; cellInfo != null && i < cellInfo.size(); i++) {
                                if (cellInfo.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo.get(i);
                                    // Integer.MAX_VALUE marks an unavailable cid or lac.
                                    if (cellInfoGsm.getCellIdentity().getCid() != Integer.MAX_VALUE && cellInfoGsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {
                                        cellID = cellInfoGsm.getCellIdentity().getCid();
                                        lac = cellInfoGsm.getCellIdentity().getLac();
                                        String mnc = cellInfoGsm.getCellIdentity().getMncString();
                                        countryCode = cellInfoGsm.getCellIdentity().getMccString();
                                        if (mnc != null) {
                                            networkCode = mnc;
                                        } else {
                                            networkCode = "";
                                        }
                                        if (countryCode == null) {
                                            countryCode = "";
                                        }
                                    }
                                }
                            }

                        } else {
                            GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                            if (cellLocation != null) {
                                cellID = cellLocation.getCid();
                                // Masks the value to 16 bits, so -1 becomes 65535.
                                lac = cellLocation.getLac() & 0xffff;

                                // The operator string is MCC followed by MNC: the first three
                                // digits are the country code and the rest is the network code.
                                if (networkOperator.length() >= 3) {
                                    countryCode = networkOperator.substring(0, 3);
                                    networkCode = networkOperator.substring(3);
                                }
                            }
                        }
                    }
                }
            }
            // The cell id and area code are sent as decimal strings, for example "0" when none was
            // found.
            return appUtils.sendRequest(memberIdArg, regID, "nws", offset, "", "", "", Integer.toString(cellID), Integer.toString(lac), countryCode, networkCode);
        }
    }
}
