package newsserver;

final class SettingsEndpoints {

    static void register(NewsServer server) {
    }
}
