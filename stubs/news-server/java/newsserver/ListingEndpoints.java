package newsserver;

final class ListingEndpoints {

    static void register(NewsServer server) {
    }
}
