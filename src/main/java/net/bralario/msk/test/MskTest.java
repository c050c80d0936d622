/*
 * Drives the key-store API end to end on Android: test deletes any leftover store named msk2,
 * creates it with a fixed SM2 public key and PIN, runs the asymmetric checks, then deletes it
 * again. Each helper opens its own manager from the Context and looks the store up by name, so
 * they share only the store itself. A result code of 0 is read as success, and values come back
 * from each response under string keys such as result, pk, kv and cv.
 */
package net.bralario.msk.test;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import net.bralario.msk.api.Msk;
import net.bralario.msk.api.MskManager;
import net.bralario.msk.api.MskResponse;
import net.bralario.msk.data._enum.AsymmAlg;
import net.bralario.msk.data._enum.DataFillMode;
import net.bralario.msk.data._enum.KeyAttribute;
import net.bralario.msk.data._enum.SymmAlg;
import net.bralario.msk.util.MskUtil;

public class MskTest {

    public static void test(Context context) throws UnsupportedEncodingException {
        String mskName = "msk2";
        String sm2pk="E08375F6785A7989BD3D23E28707211A6F4F109255FAD0E8D1A39BFA4ECB10B6E8F365992E29A43E5FC10BAD8381F790430B9CA779A2DA5EBB56544656869019";
        String pin = "12345678";


        // Deleting first clears a store left by an earlier run. A failure here is only printed, so
        // a missing store does not stop the run.
        testDeleteMsk(context,mskName,pin);
        testCreateMsk(context,mskName,sm2pk,pin);
        testAsymm(context,mskName);


        // Runs after testAsymm whether or not it returned early, using the same PIN as creation.
        testDeleteMsk(context,mskName,pin);
    }

    /**
     * On code 0 the response carries strings under mk and cv, which are printed. Otherwise the
     * code and remark are printed and nothing is thrown.
     */
    public static void testCreateMsk(Context context, String mskName, String pk, String pin) {
        MskManager manger = MskManager.newMskManager(context);

        MskResponse mskResponse = manger.createMsk(mskName, pk, pin);
        int resCode = mskResponse.getResCode();
        if (resCode != 0) {
            String remark = mskResponse.getResRemark();
            System.out.println("创建msk库："+resCode+"错误原因："+remark);
        } else {
            String mk = mskResponse.getStringValue("mk");
            String cv = mskResponse.getStringValue("cv");
            System.out.println("mk:" + mk);
            System.out.println("cv:" + cv);
        }
    }


    public static void testDeleteMsk(Context context, String mskName, String pin) {
        MskManager manger = MskManager.newMskManager(context);
        MskResponse mskResponse = manger.deleteMsk(mskName, pin);
        int resCode = mskResponse.getResCode();
        if (resCode != 0) {
            String remark = mskResponse.getResRemark();
            System.out.println("删除msk库："+resCode+"错误原因："+remark);
        }
    }


    /**
     * Takes one SM4 key at index 1 through import, export, encrypt and decrypt, stopping at the
     * first nonzero result code. The key is imported as IN_AND_OUT, the attribute under which it
     * is exported next. kv and cv are then reused to hold the exported key and its check value.
     */
    public static void testSymm(Context context, String mskName) throws UnsupportedEncodingException {
        MskManager manger = MskManager.newMskManager(context);
        manger.getDevId(context);

        Msk msk = manger.getMsk(mskName);
        if (msk != null) {

            String kv = "1EDD2E3F1E5BE1F034DFD0A11E64F90E";
            String cv = "F8D06870B9EA321E";
            // kv is a 16-byte key written as 32 hex digits, and cv is an 8-byte check value
            // written as 16 hex digits.
            MskResponse mskResponse = msk.symmInputKey(1, SymmAlg.SM4, KeyAttribute.IN_AND_OUT, kv, cv);

            int resCode = mskResponse.getResCode();
            if (resCode != 0) {
                String remark = mskResponse.getResRemark();
            } else {

                //output
                mskResponse = msk.symmOutputKey(1);
                if(mskResponse.getResCode() != 0){
                    mskResponse.getResRemark();
                }else {
                    kv = mskResponse.getStringValue("kv");
                    cv = mskResponse.getStringValue("cv");


                    String str = "省国土资源厅关于进一步加强国土资源安全生产工作的通知            ";
                    // Encrypts the GBK bytes of the text, trailing spaces included. Decryption
                    // decodes with GBK as well, so the round trip gives back the same text.
                    mskResponse = msk.symmEncrypt(1, str.getBytes("gbk"));
                    if (mskResponse.getResCode() != 0) {
                        mskResponse.getResRemark();
                    } else {
                        byte[] cipher = mskResponse.getByteValue("result");
                        String cipherString=MskUtil.bytesToHexString(cipher);
                        System.out.println("cipherString:"+cipherString);

                        // Converts the ciphertext to hex and back before decrypting, which
                        // exercises both MskUtil conversions in one pass.
                        cipher=MskUtil.hexStringToBytes(cipherString);
                        mskResponse = msk.symmDecrypt(1, cipher);
                        if (mskResponse.getResCode() == 0) {
                            byte[] plainTextData = mskResponse.getByteValue("result");
                            String s = new String(plainTextData, "gbk");
                        }
                    }


                }
            }

        }
    }


    /**
     * Runs SM2 generate, encrypt and decrypt at index 1, then generates an RSA key at index 2. It
     * then copies the SM2 public key into index 3 by export and import. Each step returns at its
     * first nonzero code, and the three slots are deleted only after a successful import.
     */
    public static void testAsymm(Context context, String mskName) {
        MskManager manger = MskManager.newMskManager(context);
        Msk msk = manger.getMsk(mskName);
        if (msk != null) {
            MskResponse ret;

            /////////////SM2加解密//////////////////////////////////////

            //生成SM2密钥
            System.out.println("gen sm2 start");
            ret = msk.asymmGenKeyPair(1, AsymmAlg.SM2, KeyAttribute.IN_AND_OUT);
            System.out.println("gen sm2 end");
            if (ret.getResCode() != 0) {
                return;
            }

            //SM2加密
            System.out.println("sm2 encrypt");

            byte[] byteStr;
            try {
                byteStr="123456".getBytes("gbk");
            } catch (UnsupportedEncodingException e) {
                System.out.println("编码方式写错了！");
                return;
            }
            // The 6-byte GBK input is encrypted with fill mode NULL. The ciphertext comes back as
            // bytes under result, with a string under len.
            ret = msk.asymmEncrypt(1, DataFillMode.NULL, byteStr);
            if(ret.getResCode()!=0){
                return;
            }

            //获取密文
            byte[] encrypt_data = ret.getByteValue("result");
            int len = encrypt_data.length;
            String data_len_str = ret.getStringValue("len");
            String encrypt_data_str=MskUtil.bytesToHexString(encrypt_data);
            System.out.println("cipherString:"+encrypt_data_str);

            System.out.println("sm2 decrypt len = " + encrypt_data.length);


            //SM2解密
            ret = msk.asymmDecrypt(1, DataFillMode.NULL, encrypt_data);
            if(ret.getResCode()!=0){
                ret.getResRemark();
                return;
            }

            //获取明文
            byte[] decrypt_data = ret.getByteValue("result");
            String decrypt_data_len_str = ret.getStringValue("len");
            String plainString;
            try {
                plainString=new String(decrypt_data,"gbk");
            } catch (UnsupportedEncodingException e) {
                System.out.println("编码方式写错了！");
                return;
            }
            System.out.println("plainString:"+plainString);

            //生成RSA密钥
            System.out.println("gen rsa start");
            // A separate index, 2, keeps the SM2 key at 1 in place for the public-key export that
            // follows.
            ret = msk.asymmGenKeyPair(2, AsymmAlg.RSA_1024_3, KeyAttribute.IN_AND_OUT);
            System.out.println("gen rsa end");
            if (ret.getResCode() != 0) {
                ret.getResRemark();
                return;
            }

            //导出SM2公钥
            ret = msk.asymmOutputPublicKey(1);
            if(ret.getResCode()!=0){
                return;
            }
            String pk = ret.getStringValue("pk");

            //导入公钥
            ret = msk.asymmInputPublicKey(3, AsymmAlg.SM2, KeyAttribute.IN_AND_OUT, pk);
            int res = ret.getResCode();
            if (res == 0) {
                //删除生成的SM2密钥
                msk.asymmDeleteKeyPair(1);
                //删除生成的RSA密钥
                msk.asymmDeleteKeyPair(2);
                //删除导入的公钥
                msk.asymmDeleteKeyPair(3);
            }

        }
    }


    public static void testOpt(Context context, String mskName) {
        MskManager manger = MskManager.newMskManager(context);
        Msk msk = manger.getMsk(mskName);
    }


    /**
     * Stores 16 digit bytes in the platform default charset at data index 1, reads them back and
     * deletes them. No result code is checked, so only the order store, read, delete is shown.
     */
    public static void testDataStore(Context context, String mskName) {
        MskManager manger = MskManager.newMskManager(context);
        Msk msk = manger.getMsk(mskName);


        if (msk != null) {

            //save
            int index=1;
            byte[] data="1234567890123456".getBytes();
            msk.dataStore(index, data);

            //read
            msk.dataRead(index);

            //delete
            msk.dataDelete(index);
        }
    }


    /**
     * Generates an SM2 key pair at index 1 and envelope-encrypts the GBK text with it. It then
     * decrypts, passing both outputs: the string under zek_by_pk and the ciphertext bytes under
     * result. Both values must be kept together for decryption.
     */
    public static void testDigitalEnvelope(Context context, String mskName) throws UnsupportedEncodingException {
        MskManager manger = MskManager.newMskManager(context);
        Msk msk = manger.getMsk(mskName);
        if (msk != null) {
            MskResponse mskResponse;

            System.out.println("gen sm2 start");
            mskResponse = msk.asymmGenKeyPair(1, AsymmAlg.SM2, KeyAttribute.IN_AND_OUT);
            System.out.println("gen sm2 end");
            if (mskResponse.getResCode() != 0) {
                return ;
            }


            //加密
            byte[] data = "省国土资源厅关于进一步加强国土资源安全生产工作的通知            ".getBytes("gbk");
            mskResponse = msk.digitalEnvelopeEncrypt(1, data);
            if (mskResponse.getResCode() == 0) {
                byte[] result = mskResponse.getByteValue("result");
                String zek_by_pk = mskResponse.getStringValue("zek_by_pk");

                //解密
                mskResponse = msk.digitalEnvelopeDecrypt(1, zek_by_pk, result);
                if (mskResponse.getResCode() == 0) {
                    byte[] result2 = mskResponse.getByteValue("result");
                    String plainString = new String(result2, "gbk");
                    // The brackets make the trailing spaces of the decrypted text visible in the
                    // output.
                    System.out.println("plainString: ["+plainString+"]");
                }
            }
        }
    }


}
