/*
 * Shows a set of locations as markers on a Google Maps view beside an info panel, and drives a
 * presenter that answers through the TransferListView callbacks. onViewCreated binds the views,
 * starts the map and the location lookup, and builds the presenter. showTransfers and
 * appendTransfers redraw every marker with the branch or ATM icon set, showTransfer fills the
 * panel for one entry, and showEmptyState moves the camera. Marker state is shared between
 * markersByName, selectedMarker and the two icon bitmaps. The current coordinates start at a fixed
 * default, can be overwritten through the static setters, and feed both the distance ranking and
 * the camera framing.
 */
package ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.AuthView;
import app.ui.BranchInfo2;
import app.ui.ButtonClickListener8;
import app.ui.DrawableLoader;
import app.ui.ListPresenter2;
import app.ui.OpeningHours;
import app.ui.LocationFallbackListener;
import app.ui.LocationSuccessListener;
import app.ui.QuickLoginRepository2;
import app.ui.ReflectiveClickListener17;
import app.ui.ProgressOverlayHelper;
import app.ui.TransferListView;
import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Lifecycle events are forwarded to mapView by hand, because a MapView embedded in a fragment
 * needs onCreate, onResume, onPause, onDestroy, onLowMemory and onSaveInstanceState calls from its
 * host.
 */
public class BranchListFragment extends app.ui.BaseMessageFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, TransferListView {

    /**
     * Computed once when the class is initialized, from two seed values.
     */
    public static final String ARG_KEY;
    /**
     * Request code 0x22 (34) is passed to requestPermissions and matched again in
     * onRequestPermissionsResult, so both sides must use this constant.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 0x22;

    static {
        int seed = BitMixer.getSeedInt();
        // ~b & seed | ~seed & b is seed XOR b, so the mask is the seed XOR 0xa6caf1de.
        int mask = ~-1496649250 & seed | ~seed & 0xa6caf1de;
        int seed1 = RandomSource2.nextInt();
        // The decoder's short argument is the mask XOR a second seed, cut to 16 bits.
        ARG_KEY = TextDecoder.decode("", (short) (~mask & seed1 | ~seed1 & mask));
    }

    /**
     * Keyed by branch id from BranchInfo2.getId, not by name, and searched by showEmptyState for a
     * preselected marker. A repeated id keeps only the last marker in this map, while both markers
     * stay drawn.
     */
    private Map<String, Marker> markersByName;
    /**
     * Both bitmaps are replaced each time showTransfers or appendTransfers runs, so marker taps
     * use the icon set of the list drawn last.
     */
    private Bitmap focusedIcon;
    private Bitmap unfocusedIcon;
    /**
     * The one marker shown focused and raised to z-index 2, or null. addMarkers resets it because
     * googleMap.clear() removes the old markers.
     */
    private Marker selectedMarker;

    /**
     * Id of the entry to preselect, read from the fragment arguments in onCreateView and compared
     * against markersByName keys in showEmptyState.
     */
    private String selectedBranchId;
    private FusedLocationProviderClient locationClient;
    /**
     * Current position in degrees. addMarkers uses it for the distance ranking and the location
     * marker, and both zoom methods use it as one corner of the camera bounds.
     */
    private double currentLatitude;
    private double currentLongitude;

    TextView headOfficeText, headOfficeContentText, phoneText, openDayText, openTimeText, branchTabText, atmTabText;
    private View infoView, phoneContainer;
    /**
     * Position of the entry closest to the current coordinates. It is set by addMarkers, read by
     * zoomToBounds, and stays null until addMarkers has run with a ready map.
     */
    LatLng nearestLatLng;
    private GoogleMap googleMap;
    /**
     * Assigned at the end of onViewCreated. onMapReady, the tab handlers, showEmptyState and
     * onDestroy all dereference it.
     */
    AuthView presenter;
    private Button branchesButton, atmsButton;

    protected MapView mapView;

    protected Location lastLocation;

    public static BranchListFragment create() {
        return new BranchListFragment();
    }

    /**
     * Stores the id under a key derived at run time. onCreateView takes an id only if its own
     * derived key is present in the bundle.
     */
    public static BranchListFragment createWithBranchId(String branchId) {
        Bundle args = new Bundle();
        // (~6609 & 6609) is 0 and (6609 | 6609) is 6609, so the short argument is 6609 XOR the
        // seed, truncated to 16 bits.
        args.putString(StringDecoder.decryptSecond(new String(), (short) ((~6609 & 6609) | ((6609 | 6609) ^ BitMixer.getSeedInt()))), branchId);
        BranchListFragment showBranchListFragment = new BranchListFragment();
        showBranchListFragment.setArguments(args);
        return showBranchListFragment;
    }

    {
        // Fixed starting coordinates. They are used for distances and camera framing until the
        // setters below replace them, and they stay in effect if no location ever arrives.
        currentLatitude = 11.559369;
        currentLongitude = 104.959957;
        markersByName = new HashMap<String, Marker>();
        selectedBranchId = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments, as with create(), selectedBranchId keeps its initial value.
        if (getArguments() != null) {
            Bundle args = getArguments();
            int seed = RandomSource2.nextInt();
            // (seed | b) & (~seed | ~b) is seed XOR b, so shift is the seed XOR 0xffffdcfc cut to
            // 16 bits. step uses the XOR form too, with its own seed.
            short shift = (short) ((seed | 0xffffdcfc) & (~seed | ~-8964));
            int seed1 = RandomSource2.nextInt();
            short step = (short) (~-9758 & seed1 | ~seed1 & ~0x261d);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.forChar(c);
                int code = codec.toCode(c);
                short key = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                // Each output code is the input code plus a rotating StringDecoder.KEYS entry
                // XORed with shift + shift + index * step. For example, at index 3 the second
                // operand is 2 * shift + 3 * step.
                int mixed = shift + shift + index * step;
                codes[index] = codec.fromCode((~mixed & key | ~key & mixed) + code);
                index++;
            }
            String argumentKey = new String(codes, 0, index);

            // containsKey stops a missing key from overwriting the default. getString's default
            // also covers a key stored with a null value.
            if (args.containsKey(argumentKey)) {
                selectedBranchId = getArguments().getString(argumentKey, "");
            }
        }
        return inflater.inflate(R.layout.fragment_branch, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            headOfficeText = view.findViewById(R.id.text_branch_head_office);
            headOfficeContentText = view.findViewById(R.id.text_branch_head_office_content);
            phoneText = view.findViewById(R.id.text_branch_phone);
            openDayText = view.findViewById(R.id.text_branch_open_day);
            openTimeText = view.findViewById(R.id.text_branch_open_time);
            branchTabText = view.findViewById(R.id.tab_branch);
            atmTabText = view.findViewById(R.id.tab_atm);

            phoneContainer = view.findViewById(R.id.view_branch_phone);
            branchesButton = view.findViewById(R.id.btn_branches);
            atmsButton = view.findViewById(R.id.btn_atms);
            mapView = view.findViewById(R.id.map_view);
            // MapView must receive onCreate with the saved state before getMapAsync. The map
            // itself arrives later through onMapReady.
            mapView.onCreate(savedInstanceState);
            // Initializing the Maps SDK here prepares BitmapDescriptorFactory and
            // CameraUpdateFactory, which the marker and camera code below rely on.
            MapsInitializer.initialize(getActivity());
            mapView.getMapAsync(this);
            infoView = view.findViewById(R.id.branch_info);

            locationClient = LocationServices.getFusedLocationProviderClient(getActivity());

            // Location is fetched now only if permission is already granted. Otherwise the answer
            // comes to onRequestPermissionsResult, which fetches on a grant.
            if (!hasLocationPermission()) {
                requestLocationPermission();
            } else {
                fetchLastLocation();
            }

            phoneText.setOnClickListener(new ExternalLinkClickListener(this));
            branchesButton.setOnClickListener(new ReflectiveClickListener17(this));
            atmsButton.setOnClickListener(new ButtonClickListener8(this));

            // the presenter's data source comes from a static factory looked up by reflection
            int seed = SeedGenerator.getSeedInt();
            short shift = (short) (~-18845 & seed | ~seed & ~0x499c);
            int seed1 = SeedGenerator.getSeedInt();
            short offset = (short) (~-10584 & seed1 | ~seed1 & ~0x2957);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.forChar(c);
                // The class name is built per character by subtracting shift + index, then offset,
                // from each input code.
                codes[index] = codec.fromCode(codec.toCode(c) - (shift + index) - offset);
                index++;
            }
            Class<?> factoryClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed2 = SaltSource.getSeedInt();
            int seed3 = SaltSource.getSeedInt();
            // getDeclaredMethod with an empty parameter-type array selects the zero-argument
            // overload of the derived method name.
            Method factoryMethod = factoryClass.getDeclaredMethod(SecondaryDecoder.decryptPair("", (short) (~-13901 & seed2 | ~seed2 & ~0x364c),
                    (short) (~-6699 & seed3 | ~seed3 & ~0x1a2a)), parameterTypes);
            Object result;
            try {
                // setAccessible allows a non-public factory to be called, and the null target fits
                // a static method.
                factoryMethod.setAccessible(true);
                result = factoryMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the factory's own exception rather than the reflective
                // wrapper.
                throw e.getCause();
            }
            // If the factory returns another type, the cast fails with ClassCastException, which
            // the outer catch rethrows unchanged.
            QuickLoginRepository2 repository = (QuickLoginRepository2) result;
            presenter = new ListPresenter2(this, repository);
        } catch (Throwable thrown) {
            // A failure anywhere above, in binding, map setup or the reflective lookup, leaves
            // presenter unassigned and escapes as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    private void loadBranches(View view) {
        // The view argument is unused; the method makes only this one presenter call.
        presenter.showLoading();
    }

    private void loadAtms(View view) {
        // The view argument is unused; the method makes only this one presenter call.
        presenter.showError();
    }

    /**
     * Returns true only when checkSelfPermission reports PERMISSION_GRANTED for a permission name
     * built at run time.
     */
    private boolean hasLocationPermission() {
        Context context = getContext();
        int seed = HashSeed.getSeedInt();
        short shift = (short) ((seed | 0x1829) & (~seed | ~6185));
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            short key = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
            int mixed = shift + index;
            // (key | mixed) & (~key | ~mixed) is key XOR (shift + index), and it is subtracted
            // from each code, with key rotating through StringDecoder.KEYS.
            codes[index] = codec.fromCode(code - ((key | mixed) & (~key | ~mixed)));
            index++;
        }
        return ActivityCompat.checkSelfPermission(context, new String(codes, 0, index)) == PackageManager.PERMISSION_GRANTED;
    }

    private void fetchLastLocation() {
        // Both listeners are bound to the activity, so Play services removes them when the
        // activity stops. A failed lookup goes to LocationFallbackListener.
        locationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), new LocationSuccessListener(this))
                .addOnFailureListener(getActivity(), new LocationFallbackListener(this));

    }

    /**
     * Requests directly only when shouldShowRequestPermissionRationale is false. When it is true,
     * this method returns without requesting, and the current coordinates stay as they are.
     */
    private void requestLocationPermission() {
        FragmentActivity activity = getActivity();
        short shift = (short) (SecureRandomSource.nextInt2() ^ 0x3724);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // Each code gets shift + shift + index added, where shift is a seed XOR 0x3724.
            codes[index] = codec.fromCode(shift + shift + index + code);
            index++;
        }
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, new String(codes, 0, index))) {
            requestPermissionDirectly();
        }
    }

    private void requestPermissionDirectly() {
        FragmentActivity activity = getActivity();
        short first = (short) (SecureRandomSource.nextInt2() ^ 0x43b3);
        int seed = SecureRandomSource.nextInt2();
        // Only one permission is requested, which is why onRequestPermissionsResult reads just
        // grantResults[0].
        ActivityCompat.requestPermissions(activity, new String[]{ShiftDecoder.decrypt("", first, (short) ((seed | 0x7768) & (~seed | ~30568)))}, LOCATION_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // An empty grantResults, as when the request is interrupted, or a denial leaves the
            // current coordinates unchanged.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLastLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mapView stays null if onViewCreated never bound it, so each forwarded lifecycle call
        // checks it first.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        // The map is paused before super.onPause, mirroring onResume, so it stops before the
        // fragment does.
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            try {
                // A NullPointerException from mapView.onDestroy is swallowed so that presenter
                // cleanup and super.onDestroy still run.
                mapView.onDestroy();
            } catch (NullPointerException e) { /* ignore */ }
        }
        presenter.clearDisposables();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            // The map writes its own state into the same bundle that onViewCreated later hands to
            // mapView.onCreate.
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Zoom buttons are hidden and marker taps come to this fragment. addMarkers draws nothing
        // until this assignment, and the presenter is told only after it.
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        this.googleMap.setOnMarkerClickListener(this);
        presenter.hideLoading();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Tags are list indices from addMarkers, or 0x63 (99) for the current-location marker,
        // which the check below leaves untouched.
        int atmIndex = (int) marker.getTag();
        if (!(atmIndex == 0x63)) {
            // With no selection, the tapped marker is focused. Tapping the selected marker again
            // unfocuses it and hides the panel, and tapping another marker moves the focus. The
            // old marker always drops to z-index 0 first. For example, tapping tag 2 then tag 5
            // leaves 2 unfocused at z 0 and 5 focused at z 2.
            if (selectedMarker != null) {
                selectedMarker.setZIndex(0);
                if (selectedMarker.getTag() == marker.getTag()) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(unfocusedIcon));
                    ProgressOverlayHelper.hide(infoView);
                    selectedMarker = null;
                } else {
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(unfocusedIcon));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(focusedIcon));
                    marker.setZIndex(2);
                    selectedMarker = marker;
                    // The presenter receives the tapped entry's list index.
                    presenter.setProgress(atmIndex);
                }
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(focusedIcon));
                marker.setZIndex(2);
                selectedMarker = marker;
                presenter.setProgress(atmIndex);
            }
        }
        // Returning false lets the map apply its default tap behaviour, centring the camera on the
        // marker, after this handling.
        return false;
    }

    @Override
    public void showEmptyState() {
        presenter.showLoading();
        // When selectedBranchId names a drawn marker, the camera fits that marker and the current
        // position, and a direct call selects it. Otherwise the camera fits the current position
        // and the nearest entry.
        if (markersByName.size() > 0 && markersByName.containsKey(selectedBranchId) && markersByName.get(selectedBranchId) != null) {
            Marker marker = markersByName.get(selectedBranchId);
            if (marker != null) {
                zoomToMarker(marker);
                // Called directly rather than through a map tap, so the returned false triggers no
                // default camera move.
                onMarkerClick(marker);
                return;
            }
        }
        // Reads nearestLatLng, which only addMarkers sets.
        zoomToBounds();
    }

    @Override
    public void showTransfer(BranchInfo2 data) {
        headOfficeText.setText(data.getName());
        headOfficeContentText.setText(data.getAddress());
        phoneText.setText(data.getPhone());
        List<OpeningHours> openingHours = data.getOpeningHours();
        StringBuffer stringBufferDays = new StringBuffer();
        StringBuffer stringBufferTime = new StringBuffer();
        // Expects at least one OpeningHours entry. The loop writes all but the last with a
        // trailing separator, and the last is appended bare. For example, three entries give days0
        // sep days1 sep days2, and the hours follow the same pattern.
        int lastIndex = openingHours.size() - 1;
        for (int i = 0; i < lastIndex; i++) {
            stringBufferDays.append(openingHours.get(i).getDays());
            // The separator is derived again on every pass and shared by that pass's day and hour
            // strings.
            String separator = SecondaryDecoder.decryptSecondary("", (short) (SecureRandomSource.nextInt2() ^ 15314));
            stringBufferDays.append(separator);
            stringBufferTime.append(openingHours.get(i).getHours()).append(separator);
        }
        stringBufferDays.append(openingHours.get(lastIndex).getDays());
        stringBufferTime.append(openingHours.get(lastIndex).getHours());
        openDayText.setText(stringBufferDays.toString());
        openTimeText.setText(stringBufferTime.toString());
        // The info panel is shown only after every text is set.
        ProgressOverlayHelper.show(infoView);
    }

    @Override
    public void showTransfers(List<BranchInfo2> data) {
        // An open panel is hidden when a marker was selected, because addMarkers drops that
        // selection.
        if (selectedMarker != null) {
            ProgressOverlayHelper.hide(infoView);
        }
        branchTabText.setVisibility(View.VISIBLE);
        atmTabText.setVisibility(View.INVISIBLE);
        phoneText.setVisibility(View.VISIBLE);
        phoneContainer.setVisibility(View.VISIBLE);
        // Icons must be loaded before addMarkers, which draws every marker with unfocusedIcon.
        unfocusedIcon = ((BitmapDrawable) DrawableLoader.load(R.drawable.ucb_location_unfocus)).getBitmap();
        focusedIcon = ((BitmapDrawable) DrawableLoader.load(R.drawable.ucb_location_focus)).getBitmap();
        addMarkers(data);
    }

    @Override
    public void appendTransfers(List<BranchInfo2> data) {
        if (selectedMarker != null) {
            ProgressOverlayHelper.hide(infoView);
        }
        branchTabText.setVisibility(View.INVISIBLE);
        atmTabText.setVisibility(View.VISIBLE);
        // GONE hides the phone text and its container without keeping their layout space.
        phoneText.setVisibility(View.GONE);
        phoneContainer.setVisibility(View.GONE);
        unfocusedIcon = ((BitmapDrawable) DrawableLoader.load(R.drawable.atm_location_unfocus)).getBitmap();
        focusedIcon = ((BitmapDrawable) DrawableLoader.load(R.drawable.atm_location_focus)).getBitmap();
        addMarkers(data);
    }

    private void addMarkers(List<BranchInfo2> branches) {
        // Before onMapReady the list is not kept, so this fragment never draws it later.
        if (googleMap == null) {
            return;
        }

        // clear() also removes the current-location marker, so the map, the id index and the
        // selection are reset together and rebuilt below.
        googleMap.clear();
        markersByName.clear();
        selectedMarker = null;
        double nearestDistance = Double.MAX_VALUE;
        double nearestLatitude = 0;
        double nearestLongitude = 0;
        Marker marker;
        for (int i = 0; i < branches.size(); i++) {
            BranchInfo2 branch = branches.get(i);
            // Coordinates arrive as text. Double.parseDouble throws NumberFormatException on
            // non-numeric text and NullPointerException on null, which ends the whole redraw.
            double lat = Double.parseDouble(branch.getLatitude());
            double lng = Double.parseDouble(branch.getLongitude());
            // Straight-line distance in degrees, not metres, weighting latitude and longitude
            // alike. For example, from (11.559369, 104.959957) a point at (11.569369, 104.949957)
            // is sqrt(0.01^2 + 0.01^2) ≈ 0.01414 away. The value only ranks entries.
            final double distance = Math.sqrt(Math.pow(Math.abs(currentLatitude - lat), 0x2) + Math.pow(Math.abs(currentLongitude - lng), 0x2));
            // Strict < keeps the first of equally near entries. With an empty list, the nearest
            // point stays (0, 0).
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestLatitude = lat;
                nearestLongitude = lng;
            }
            marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromBitmap(unfocusedIcon)));
            markersByName.put(branch.getId(), marker);
            // This list index is what onMarkerClick passes to the presenter.
            marker.setTag(i);
        }
        nearestLatLng = new LatLng(nearestLatitude, nearestLongitude);
        // Drawn after clear() at the coordinates as they are now. It does not move if they change
        // later.
        addCurrentLocationMarker();
    }

    /**
     * Uses the default icon and tag 0x63 so that onMarkerClick ignores this marker.
     */
    private void addCurrentLocationMarker() {
        LatLng currentLocation = new LatLng(currentLatitude, currentLongitude);
        Marker marker = googleMap.addMarker(new MarkerOptions().position(currentLocation));
        marker.setTag(0x63);
    }

    /**
     * Fits the camera to the current position and the given marker, with a padding obtained from a
     * helper looked up by reflection.
     */
    private void zoomToMarker(Marker marker) {
        try {
            LatLng currentLatLng = new LatLng(currentLatitude, currentLongitude);
            // This local shadows the nearestLatLng field and holds the marker's position.
            LatLng nearestLatLng = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            LatLngBounds.Builder builder = new LatLngBounds.Builder().include(currentLatLng).include(nearestLatLng);
            LatLngBounds bounds = builder.build();
            Class<?> sizeHelper = Class.forName(ClassNameDecoder.decode("", (short) (SecureRandomSource.nextInt2() ^ 0x3f07)));
            int seed = MaskSource.getSeedInt();
            short shift = (short) (~-29420 & seed | ~seed & ~0x72eb);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.forChar(c);
                // The method name is built by subtracting shift + shift + index from each code.
                codes[index] = codec.fromCode(codec.toCode(c) - (shift + shift + index));
                index++;
            }
            Method sizeMethod = sizeHelper.getDeclaredMethod(new String(codes, 0, index), new Class[]{float.class});
            Object result;
            try {
                sizeMethod.setAccessible(true);
                // The helper is called with 50.0F and must return a Float, which is truncated to
                // an int padding; for example, 137.8 becomes 137.
                result = sizeMethod.invoke(null, new Object[]{50.0F});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int padding = (int) ((Float) result).floatValue();
            // newLatLngBounds fits both points with that padding, in pixels, on every side.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            googleMap.moveCamera(cameraUpdate);
        } catch (Throwable thrown) {
            // Any reflective or camera failure is rethrown unchanged.
            throw sneakyThrow(thrown);
        }

    }

    private void zoomToBounds() {
        try {
            LatLng currentLatLng = new LatLng(currentLatitude, currentLongitude);
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Same framing as zoomToMarker, but around nearestLatLng, the closest entry found by
            // addMarkers.
            builder.include(nearestLatLng);
            builder.include(currentLatLng);
            LatLngBounds bounds = builder.build();
            int seed = BitMixer.getSeedInt();
            short shift = (short) (~1198 & seed | ~seed & 0x4ae);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.forChar(c);
                codes[index] = codec.fromCode(codec.toCode(c) - (shift + index));
                index++;
            }
            Class<?> sizeHelper = Class.forName(new String(codes, 0, index));
            int seed1 = BitMixer.getSeedInt();
            short shift1 = (short) ((seed1 | 0x3575) & (~seed1 | ~13685));
            int[] nameCodes = new int["".length()];
            CharIterator nameIterator = new CharIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int c = nameIterator.next();
                CharCodec codec = CharCodec.forChar(c);
                // (shift1 | i) & (~shift1 | ~i) is shift1 XOR i, and it is subtracted from each
                // code.
                nameCodes[nameIndex] = codec.fromCode(codec.toCode(c) - ((shift1 | nameIndex) & (~shift1 | ~nameIndex)));
                nameIndex++;
            }
            Method sizeMethod = sizeHelper.getDeclaredMethod(new String(nameCodes, 0, nameIndex), new Class[]{float.class});
            Object result;
            try {
                sizeMethod.setAccessible(true);
                result = sizeMethod.invoke(null, new Object[]{50.0F});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int padding = (int) ((Float) result).floatValue();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            googleMap.moveCamera(cameraUpdate);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    // the map shows again what it loaded: the branches
    @Override
    public void refreshView() {
        // getView() may return null here, which is harmless because loadBranches ignores its
        // argument.
        loadBranches(getView());
    }

    /**
     * Static access to private members for code outside the class.
     */
    public static void invokeLoadAtms(BranchListFragment fragment, View view) {
        fragment.loadAtms(view);
    }

    public static void invokeLoadBranches(BranchListFragment fragment, View view) {
        fragment.loadBranches(view);
    }

    /**
     * Takes effect on the next addMarkers, zoomToMarker or zoomToBounds; markers already drawn
     * keep their old position.
     */
    public static void setCurrentLatitude(BranchListFragment fragment, double latitude) {
        fragment.currentLatitude = latitude;
    }

    public static void setCurrentLongitude(BranchListFragment fragment, double longitude) {
        fragment.currentLongitude = longitude;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
