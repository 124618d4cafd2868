// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// the answer to an address-to-point query (which the code never asks).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
