package newsserver;

final class SportsEndpoints {

    static void register(NewsServer server) {
    }
}
