package newsserver;

final class HomeEndpoints {

    static void register(NewsServer server) {
    }
}
